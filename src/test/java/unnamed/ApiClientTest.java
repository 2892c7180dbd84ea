/*
 * Tests the HTTP client against local servers. It checks how failed or malformed responses become
 * ApiException messages, how event and profile parsers map null, blank and missing JSON, and how
 * booleans are read. Each test builds a client on the application's encrypted preferences, and the
 * base address comes from a system property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import eu.chakmakovi.yogazateb.YogaApplication;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private EncryptedPrefs prefs;
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        // The property is set before the client is built. The envelope test later repoints it but
        // keeps this client, so the client must read the address on each request.
        System.setProperty("studio.api.url", StudioServer.start());
        prefs = ((YogaApplication) RuntimeEnvironment.getApplication()).prefs;
        api = new ApiClient(prefs);
    }

    /**
     * Runs the call, requires an ApiException and returns its message for comparison.
     */
    private static String failure(ThrowingCall call) {
        return assertThrows(ApiException.class, call::run).getMessage();
    }

    interface ThrowingCall {
        void run() throws Exception;
    }

    // A stand-in answer for the envelope rules: one fixed status and body.
    private static void answer(int status, String body) throws Exception {
        // Port 0 lets the system choose a free loopback port, which is then written into the base
        // address with a trailing slash.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("studio.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Test
    public void requestTurnsFailuresIntoMessages() throws Exception {
        // no token: no Authorization header, and the server's session error
        assertTrue(failure(() -> api.getProfile()).contains("Сесията"));
        // an error status with a JSON body gives the body's message
        assertEquals("Грешно потребителско име или парола.", failure(() -> api.login("ivan", "wrong", "client")));

        // A 200 whose body is not JSON gives the invalid-data message followed by more text. A 200
        // envelope with ok false gives its error message unchanged. A 500 without a message gives
        // the generic request-failed text.
        answer(200, "<html>maintenance</html>");
        assertTrue(failure(() -> api.getEvents()).startsWith("Сървърът не върна валидни данни."));
        answer(200, "{\"ok\":false,\"error\":{\"message\":\"Затворено.\"}}");
        assertEquals("Затворено.", failure(() -> api.getEvents()));
        answer(500, "{\"ok\":false}");
        assertEquals("Възникна грешка при заявката.", failure(() -> api.getEvents()));
    }

    @Test
    public void parsersTurnNullAndBlankTextIntoNull() throws Exception {
        EventEntry event = ApiClient.parseEvent(new JSONObject("{\"id\":1,\"image_url\":\"  \",\"my_booking_status\":null,"
                + "\"starts_at\":\"\",\"spots_left\":null,\"distance_minutes\":null,"
                + "\"bookings\":[{\"checked_in_at\":\"null\",\"pass_title\":\" \",\"client_id\":null}]}"));
        assertNull(event.imageUrl);
        assertNull(event.status);
        assertNull(event.startsAt);
        assertNull(event.spotsLeft);
        // A JSON null distance becomes 0, while a missing key stays null.
        assertEquals(Integer.valueOf(0), event.distanceMinutes);
        assertNull(ApiClient.parseEvent(new JSONObject("{}")).distanceMinutes);
        Registration registration = event.registrations.get(0);
        // The literal text null is read as null, the same as blanks and JSON null.
        assertNull(registration.checkedInAt);
        assertNull(registration.passTitle);
        assertNull(registration.clientId);
        // A booking without a participants field counts as one participant.
        assertEquals(1, registration.participants);

        SearchParams account = api.parseProfile(new JSONObject("{\"passes\":[{\"expires_at\":null}]}"));
        assertNull(account.passes.get(0).expiresAt);
    }

    @Test
    public void parsersTolerateMissingArraysAndFallBackToTheStoredRole() throws Exception {
        // An empty profile gets a blank name, empty lists, zero stats and the role stored in
        // preferences, which is client when nothing is stored. A stored admin role applies only
        // while the JSON has no role of its own.
        SearchParams empty = api.parseProfile(new JSONObject());
        assertEquals("client", empty.role);
        assertEquals("", empty.profile.name);
        assertTrue(empty.passes.isEmpty() && empty.items.isEmpty() && empty.history.isEmpty() && empty.checkIns.isEmpty());
        assertEquals(0, empty.stats.activePasses);
        prefs.putEncrypted("role", "admin");
        assertEquals("admin", api.parseProfile(new JSONObject()).role);
        assertEquals("client", api.parseProfile(new JSONObject("{\"role\":\"client\"}")).role);
    }

    @Test
    public void booleansComeFromNumbersAndStrings() throws Exception {
        JSONObject values = new JSONObject("{\"a\":true,\"b\":1,\"c\":0,\"d\":0.5,\"e\":\"1\",\"f\":\"TRUE\",\"g\":\"yes\",\"h\":null}");
        String truths = "";
        for (String key : new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "missing"}) {
            truths += ApiClient.parseBoolean(values, key) ? key : "";
        }
        // True, 1 and the strings 1 and TRUE count as true; 0, 0.5, yes, null and a missing key
        // all read as false.
        assertEquals("abef", truths);
    }
}
