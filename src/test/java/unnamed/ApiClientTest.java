package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
        System.setProperty("studio.api.url", StudioServer.start());
        prefs = ((YogaApplication) RuntimeEnvironment.getApplication()).prefs;
        api = new ApiClient(prefs);
    }

    private void signIn(String login, String password, String role) throws Exception {
        JSONObject data = api.login(login, password, role).getJSONObject("data");
        prefs.putEncrypted("token", data.getString("token"));
        prefs.putEncrypted("role", data.getString("role"));
    }

    private static String failure(ThrowingCall call) {
        return assertThrows(ApiException.class, call::run).getMessage();
    }

    interface ThrowingCall {
        void run() throws Exception;
    }

    // A stand-in answer for the envelope rules: one fixed status and body.
    private static void answer(int status, String body) throws Exception {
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
    public void signsInAndReadsProfileEventsAndNotifications() throws Exception {
        JSONObject data = api.login("ivan", "yoga123", "client").getJSONObject("data");
        prefs.putEncrypted("token", data.getString("token"));
        assertNotEquals(data.getString("token"), prefs.sharedPreferences.getString("token", null));
        assertEquals(data.getString("token"), prefs.decrypt(prefs.sharedPreferences.getString("token", null)));

        SearchParams account = api.getProfile();
        assertEquals("client", account.role);
        assertEquals("Иван Петров", account.profile.name);
        assertEquals("YZT-1-1", account.passes.get(0).barcode);
        assertEquals(7, account.passes.get(0).remainingVisits);
        assertEquals("Хатха йога", account.history.get(0).title);
        assertEquals("Виняса флоу", account.upcomingBookings.get(0).title);
        assertEquals(4, api.getEvents().size());
        Page page = api.getNotifications(0);
        assertEquals(Integer.valueOf(2), page.nextCursor);
        assertEquals("Нов график", page.items.get(1).getString("title"));
        assertEquals(0, api.getNotifications(2).items.size());
    }

    @Test
    public void bookingChangesTheCounts() throws Exception {
        signIn("petya", "yoga123", "client");
        SearchParams booked = api.parseProfile(api.book(4).getJSONObject("data"));
        EventEntry event = booked.items.get(2);
        assertEquals(4, event.id);
        assertEquals("booked", event.status);
        assertEquals(1, event.registered);
        assertNull(event.spotsLeft);

        EventEntry cancelled = api.parseProfile(api.cancelBooking(4).getJSONObject("data")).items.get(2);
        assertEquals("cancelled", cancelled.status);
        assertEquals(0, cancelled.registered);
        assertEquals("Няма свободни места.", failure(() -> api.book(3)));
    }

    @Test
    public void adminFindsClientsAndManagesCards() throws Exception {
        signIn("admin", "studio123", "admin");
        assertEquals(3, api.search("елена").get(0).id);
        assertEquals(3, api.search("").size());

        JSONObject issued = api.issuePass(3, 5);
        SearchParams client = api.parseProfile(issued.getJSONObject("data"));
        Pass pass = client.passes.get(1);
        assertEquals("client", client.role);
        assertEquals(5, pass.remainingVisits);
        assertTrue(pass.active);
        assertEquals(client.passes.size(), api.getClient(3).passes.size());

        Pass cancelled = api.parseProfile(api.cancelPass(pass.id).getJSONObject("data")).passes.get(1);
        assertEquals("cancelled", cancelled.status);
        assertFalse(cancelled.active);
        Pass reissued = api.parseProfile(api.reissuePass(pass.id).getJSONObject("data")).passes.get(1);
        assertTrue(reissued.active);
        assertNotEquals(pass.barcode, reissued.barcode);
    }

    @Test
    public void scanThenCheckInTakesOneVisitOnce() throws Exception {
        signIn("admin", "studio123", "admin");
        ScanResult scan = new ScanResult("YZT-2-1", api.scan("YZT-2-1"));
        assertEquals("Елена Георгиева", scan.account.profile.name);
        assertEquals(4, scan.card.remainingVisits);
        assertTrue(scan.initialCount > 0);

        JSONObject first = api.checkIn("YZT-2-1", scan.initialCount);
        assertFalse(first.getBoolean("duplicate"));
        assertEquals(3, first.getJSONObject("pass").getInt("remaining_visits"));
        JSONObject again = api.checkIn("YZT-2-1", scan.initialCount);
        assertTrue(again.getBoolean("duplicate"));
        assertEquals("Посещението вече е отчетено.", again.getString("message"));

        int attended = 0;
        for (Registration registration : api.getEvent(scan.initialCount).registrations) {
            if (registration.attended) {
                attended++;
                assertEquals("Елена Георгиева", registration.displayName);
            }
        }
        assertEquals(1, attended);
        assertEquals(1, api.getProfile().stats.checkinsToday);
        assertEquals("Няма карта с код „NOPE“.", failure(() -> api.scan("NOPE")));
        assertEquals("Картата не е активна.", failure(() -> api.scan("YZT-3-1")));
    }

    @Test
    public void requestTurnsFailuresIntoMessages() throws Exception {
        // no token: no Authorization header, and the server's session error
        assertTrue(failure(() -> api.getProfile()).contains("Сесията"));
        // an error status with a JSON body gives the body's message
        assertEquals("Грешно потребителско име или парола.", failure(() -> api.login("ivan", "wrong", "client")));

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
        assertEquals(Integer.valueOf(0), event.distanceMinutes);
        assertNull(ApiClient.parseEvent(new JSONObject("{}")).distanceMinutes);
        Registration registration = event.registrations.get(0);
        assertNull(registration.checkedInAt);
        assertNull(registration.passTitle);
        assertNull(registration.clientId);
        assertEquals(1, registration.participants);

        SearchParams account = api.parseProfile(new JSONObject("{\"passes\":[{\"expires_at\":null}]}"));
        assertNull(account.passes.get(0).expiresAt);
    }

    @Test
    public void parsersTolerateMissingArraysAndFallBackToTheStoredRole() throws Exception {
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
        assertEquals("abef", truths);
    }
}
