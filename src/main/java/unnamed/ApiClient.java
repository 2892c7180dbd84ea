/*
 * Multi-role class: the constructor and the kind field decide what the single prefs slot holds,
 * and most instance methods cast prefs to the type they need, so calling a method on an instance
 * built for another role fails with a ClassCastException or NullPointerException. Built with
 * EncryptedPrefs it is a JSON-over-HTTP client. Its endpoint methods build a body or query map and
 * pass it through the static request helper, which adds the stored bearer token and turns network
 * or server failures into ApiException. The returned data then goes to parseProfile, parseEvents,
 * parseEvent or parseBookings. Built with other values it serves as a barcode geometry helper over
 * a BitMatrix, a draw-transform wrapper over a draw scope, a depth-sorted node set, a camera
 * feature-group resolver, an image plane view, a popup position provider or a set-once instance
 * provider. The arc constructor precomputes a grid of ArcSegment objects per time interval and
 * coordinate pair.
 */
package unnamed;

import android.content.Context;
import android.media.Image;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient implements PlaneAccess, PopupPlacement, ScopeContext, InstanceProvider, MetadataLoader,
        FutureResolver, AsyncTransform {

    // Selects which role this instance plays and how the held value is interpreted.
    public final int kind;
    /**
     * The one value slot shared by all roles; its runtime type follows the constructor and kind,
     * for example EncryptedPrefs for kind 4, a TreeSet for kind 19 or a BitMatrix for the barcode
     * helpers, and it stays null after the (int, boolean) constructor or kind 27.
     */
    public Object prefs;

    /**
     * Picks the initial value by kind; any kind without its own case gets a NodeProviderBridge
     * wrapping this instance, so kind 19 gets an empty depth-ordered TreeSet while kind 3 gets a
     * bridge.
     */
    public ApiClient(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                {
                    Map emptyMap = MapsKt.emptyMap();
                    prefs = emptyMap;
                    return;
                }
            case 10:
                {
                    QuirkList quirks = DeviceQuirkRegistry.quirks;
                    // Stores the current registry's entry for this quirk class, so later reads
                    // need no new lookup.
                    prefs = (CloseCameraDeviceOnCameraGraphCloseQuirk) DeviceQuirkRegistry.current()
                            .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                    return;
                }
            case 13:
                prefs = new DefaultState();
                return;
            case 17:
                // A Handler on the main looper, so work posted through it runs on the main thread.
                prefs = SharedHelpers.createHandler(Looper.getMainLooper());
                return;
            case 19:
                // Ordered by NodeComparators.BY_DEPTH, which add and remove below rely on; two
                // nodes the comparator ranks equal are kept only once, as with any TreeSet.
                prefs = new TreeSet<>(NodeComparators.BY_DEPTH);
                return;
            case 21:
                {
                    QuirkList quirks = DeviceQuirkRegistry.quirks;
                    prefs = (SmallDisplaySizeQuirk) DeviceQuirkRegistry.current().get(SmallDisplaySizeQuirk.class);
                    return;
                }
            case 26:
                prefs = SharedDefaults.DEFAULT;
                return;
            case 27:
                prefs = null;
                return;
            default:
                prefs = new NodeProviderBridge(this);
                return;
        }
    }

    /**
     * Leaves prefs null, which is the state setDelegate requires before it stores a delegate and
     * the state in which get throws.
     */
    public ApiClient(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 4 is the HTTP client role: request reads the token and parseProfile reads the fallback
     * role from these prefs.
     */
    public ApiClient(EncryptedPrefs prefs) {
        this.kind = 4;
        this.prefs = prefs;
    }

    /**
     * Builds one row of ArcSegment per interval between consecutive times, with one segment per
     * (x, y) pair of values; times of length n give n - 1 rows, so arcModes needs at least n - 1
     * entries and values at least n rows.
     */
    public ApiClient(int[] arcModes, float[] times, float[][] values) {
        kind = 5;
        // For times {0, 0.5, 1} there are two intervals, so two rows of segments.
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastMode remembers the last direction chosen by arc modes 1, 2 or 3 so mode 3 can
        // alternate; mode carries over unchanged to the next interval when an arc mode outside 0
        // to 5 appears.
        int lastMode = 1;
        int mode = 1;
        for (int index = 0; index < segmentCount; index++) {
            // Traced through the branches: arc mode 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4, 5
            // gives 5, and 3 flips lastMode, so three 3s in a row starting from lastMode 1 give 2,
            // then 1, then 2.
            int arcMode = arcModes[index];
            int candidate = 3;
            if (arcMode != 0) {
                if (arcMode != 1) {
                    if (arcMode != 2) {
                        if (arcMode != 3) {
                            candidate = 4;
                            if (arcMode != 4) {
                                if (arcMode == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = candidate;
                            }
                        } else {
                            // Alternates between the two directions used before.
                            if (lastMode != 1) {
                                lastMode = 1;
                            } else {
                                lastMode = 2;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 1;
                    mode = lastMode;
                }
            } else {
                mode = candidate;
            }
            float[] startValues = values[index];
            float[] endValues = values[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // pairCount rounds up, so 4 values give 2 pairs; segment p reads indices 2p and 2p+1
            // from both the start and the end row of the interval.
            int half = startValues.length / 2;
            int pairCount = startValues.length % 2 + half;
            ArcSegment[] row = new ArcSegment[pairCount];
            for (int pair = 0; pair < pairCount; pair++) {
                int xIndex = pair * 2;
                int yIndex = xIndex + 1;
                row[pair] = new ArcSegment(mode, startTime, endTime, startValues[xIndex], startValues[yIndex],
                        endValues[xIndex], endValues[yIndex]);
            }
            segments[index] = row;
        }
        prefs = segments;
    }

    public ApiClient(int kind, Object value) {
        this.kind = kind;
        prefs = value;
    }

    public ApiClient(Context context) {
        kind = 25;
        // Holds the application context, which lives as long as the process, instead of the
        // context passed in.
        prefs = context.getApplicationContext();
    }

    public SearchParams getProfile() {
        // Flags 14 give GET with no body and no extra query, so only action=me is sent; any
        // exception, checked JSONException included, leaves unchanged through sneakyThrow, which
        // is why the method declares none.
        try {
            JSONObject data = request(this, "me", null, null, 14).getJSONObject("data");
            return parseProfile(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flags 6 keep GET without a body but, unlike 14, send the params map, so id 42 becomes the
     * query ?action=admin%2Fclient&id=42 after URL encoding.
     */
    public SearchParams getClient(int id) throws JSONException {
        Map params = Collections.singletonMap("id", String.valueOf(id));
        JSONObject data = request(this, "admin/client", null, params, 6).getJSONObject("data");
        return parseProfile(data);
    }

    public ArrayList getEvents() throws JSONException {
        // A missing data array makes getJSONArray throw JSONException rather than return an empty
        // list.
        return parseEvents(request(this, "events", null, null, 14).getJSONArray("data"));
    }

    public Page getNotifications(int since) throws JSONException {
        // since is sent as the cursor and also used as the fallback for the next one.
        Map params = Collections.singletonMap("since", String.valueOf(since));
        JSONObject range = request(this, "notifications", null, params, 6);
        JSONArray jsonArray = range.getJSONArray("data");
        // Copies each element of data into a list of raw JSONObject, without further parsing.
        IntRange indices = RangesKt.until(0, jsonArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (true) {
            IntIterator indexIterator = (IntIterator) it;
            if (!indexIterator.hasNext()) {
                break;
            }
            arrayList.add(jsonArray.getJSONObject(indexIterator.nextInt()));
        }
        JSONObject meta = range.optJSONObject("meta");
        // The next cursor comes from meta.next_cursor, else since: with since 40 and meta
        // {next_cursor: 55} the page cursor is 55, and with no meta object or no key it stays 40.
        return new Page(meta != null ? Integer.valueOf(meta.optInt("next_cursor", since)) : Integer.valueOf(since), arrayList);
    }

    /**
     * Flags 8 mean POST with a JSON body. The answer's data is the profile object with the new
     * token; the caller stores it. A top-level message goes with it.
     */
    public JSONObject login(String login, String password, String role) throws JSONException {
        // Only action=login goes in the query; the credentials and role travel in the JSON body.
        JSONObject body = new JSONObject().put("login", login).put("password", password).put("role", role);
        return request(this, "login", body, null, 8);
    }

    // Booking answers carry the account's new profile object and a message.
    public JSONObject book(int eventId) throws JSONException {
        return request(this, "book", new JSONObject().put("event_id", eventId), null, 8);
    }

    /**
     * Same POST shape as book; the whole answer object is returned for the caller to read.
     */
    public JSONObject cancelBooking(int eventId) throws JSONException {
        return request(this, "cancel_booking", new JSONObject().put("event_id", eventId), null, 8);
    }

    public ArrayList<Profile> search(String query) throws JSONException {
        // Each result becomes a Profile whose role is fixed to client; missing fields become 0 or
        // empty strings through optInt and optString.
        JSONArray found = request(this, "admin/clients", null, Collections.singletonMap("q", query), 6).getJSONArray("data");
        ArrayList<Profile> clients = new ArrayList<>();
        for (int index = 0; index < found.length(); index++) {
            JSONObject client = found.getJSONObject(index);
            clients.add(new Profile(client.optInt("id"), client.optString("name"), client.optString("email"),
                    client.optString("phone"), "client"));
        }
        return clients;
    }

    // Card answers carry the client's new profile object and a message.
    public JSONObject issuePass(int clientId, int visits) throws JSONException {
        return request(this, "admin/pass/issue", new JSONObject().put("client_id", clientId).put("visits", visits), null, 8);
    }

    /**
     * Reissue and cancel address a pass by pass_id, while issue addresses the client by client_id.
     */
    public JSONObject reissuePass(int passId) throws JSONException {
        return request(this, "admin/pass/reissue", new JSONObject().put("pass_id", passId), null, 8);
    }

    public JSONObject cancelPass(int passId) throws JSONException {
        return request(this, "admin/pass/cancel", new JSONObject().put("pass_id", passId), null, 8);
    }

    // The card's holder with the scanned card as the only pass and the candidate events.
    public SearchParams scan(String code) throws JSONException {
        return parseProfile(request(this, "admin/scan", null, Collections.singletonMap("code", code), 6).getJSONObject("data"));
    }

    public JSONObject checkIn(String code, int eventId) throws JSONException {
        // Unlike the other POST actions, this returns only the data object, and getJSONObject
        // throws JSONException when data is missing.
        JSONObject body = new JSONObject().put("code", code).put("event_id", eventId);
        return request(this, "admin/checkin", body, null, 8).getJSONObject("data");
    }

    public EventEntry getEvent(int id) throws JSONException {
        Map params = Collections.singletonMap("id", String.valueOf(id));
        // The event comes back with its registrations, parsed through parseEvent.
        return parseEvent(request(this, "admin/event", null, params, 6).getJSONObject("data"));
    }

    // Bit 2 selects GET, bit 4 drops the body and bit 8 sends no extra query parameters.
    public static JSONObject request(ApiClient client, String action, JSONObject data, Map params, int flags) {
        // Everything runs inside this try so checked exceptions from encoding, I/O and JSON leave
        // through sneakyThrow unchanged.
        try {
            String str = null;
            // Worked flags: 14 = 2 + 4 + 8 gives GET with neither body nor extra query, 6 = 2 + 4
            // gives GET with the params map as query, and 8 gives POST with the body and only the
            // action in the query.
            String method = (flags & 2) != 0 ? "GET" : "POST";
            if ((flags & 4) != 0) {
                data = null;
            }
            if ((flags & 8) != 0) {
                params = MapsKt.emptyMap();
            }
            // params is iterated as given, so callers whose flags lack bit 8 must pass a non-null
            // map.
            StringBuilder sb = new StringBuilder("?action=");
            sb.append(URLEncoder.encode(action, "UTF-8"));
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                sb.append('&');
                sb.append(URLEncoder.encode(key, "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode(value, "UTF-8"));
            }
            String query = sb.toString();
            HttpURLConnection httpURLConnection = null;
            JSONObject result;
            try {
                try {
                    // The studio.api.url system property overrides the base endpoint, and the
                    // encoded query is appended directly to it.
                    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("studio.api.url", "https://studio.example/api/mobile.php") + query).openConnection();
                    connection.setRequestMethod(method);
                    // Timeouts are in milliseconds, 15 s to connect and 20 s per read; expiry
                    // surfaces as SocketTimeoutException and is mapped to its own message below.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(20000);
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    EncryptedPrefs encryptedPrefs = (EncryptedPrefs) client.prefs;
                    // The token is kept encrypted under the token key and decrypted on each
                    // request; when decryption yields null the request goes out without an
                    // Authorization header.
                    String token = encryptedPrefs.decrypt(encryptedPrefs.sharedPreferences.getString("token", null));
                    if (token != null) {
                        connection.setRequestProperty("Authorization", "Bearer ".concat(token));
                    }
                    if (data != null) {
                        // setDoOutput must come before getOutputStream; on a write error
                        // closeFinally closes the stream while keeping the write error as the one
                        // rethrown.
                        connection.setDoOutput(true);
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            String payload = data.toString();
                            byte[] bytes = payload.getBytes(Charsets.UTF_8);
                            outputStream.write(bytes);
                        } catch (Throwable writeError) {
                            CloseableKt.closeFinally(outputStream, writeError);
                            throw writeError;
                        }
                        outputStream.close();
                    }
                    httpURLConnection = connection;
                    int responseCode = connection.getResponseCode();
                    // Non-2xx responses are still read, from the error stream, because the
                    // server's JSON error body holds the message shown to the user; a 401 with an
                    // ok false body reaches the ok check below.
                    InputStream responseStream = (200 <= responseCode && responseCode < 300) ? connection.getInputStream() : connection.getErrorStream();
                    if (responseStream != null) {
                        InputStreamReader inputStreamReader = new InputStreamReader(responseStream, Charsets.UTF_8);
                        // Reads the whole body in buffer-sized chunks until read returns -1; a
                        // null stream leaves str null, which parses as an empty string and fails.
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[ConstantsKt.DEFAULT_BUFFER_SIZE];
                            int read = bufferedReader.read(buffer);
                            while (read >= 0) {
                                stringWriter.write(buffer, 0, read);
                                read = bufferedReader.read(buffer);
                            }
                            str = stringWriter.toString();
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                    }
                    Object parsed;
                    try {
                        // An empty or non-JSON body is kept as a failed Result and turned into an
                        // ApiException just below.
                        parsed = new JSONObject(str != null ? str : "");
                    } catch (Throwable parseError) {
                        parsed = ResultKt.createFailure(parseError);
                    }
                    // Any parse failure ends here with a fixed user-facing message; the original
                    // parse error is not attached.
                    if (ResultValues.exceptionOrNull(parsed) != null) {
                        throw new ApiException("Сървърът не върна валидни данни. Качи последния пакет за сайта и опитай отново.");
                    }
                    result = (JSONObject) parsed;
                    // A well-formed answer still fails unless its top-level ok is true, and
                    // optBoolean treats a missing ok as false. The fallback text is used only when
                    // there is no error object, since optString returns an empty string rather
                    // than null for a missing message.
                    if (!result.optBoolean("ok")) {
                        JSONObject errorObject = result.optJSONObject("error");
                        String message = errorObject != null ? errorObject.optString("message") : null;
                        if (message == null) {
                            message = "Възникна грешка при заявката.";
                        }
                        throw new ApiException(message);
                    }
                } catch (ApiException e) {
                    throw e;
                } catch (SocketTimeoutException e2) {
                    throw new ApiException("Сървърът не отговори навреме. Провери интернет връзката и опитай отново.");
                } catch (IOException e3) {
                    throw new ApiException("Няма връзка със системата. Провери интернет връзката и опитай отново.");
                }
            } catch (Throwable failure) {
                // Once the connection is stored, any failure disconnects it before rethrowing; the
                // success path disconnects after the ok check instead.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                throw failure;
            }
            httpURLConnection.disconnect();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the account view from a data object where every section is optional: missing objects
     * are replaced by empty ones and missing arrays yield empty lists, so a bare {} gives the
     * stored role, a Profile of id 0 with empty strings, no passes, zero stats and no check-ins.
     * It is an instance method because the fallback role comes from the EncryptedPrefs in prefs.
     */
    public SearchParams parseProfile(JSONObject obj) throws JSONException {
        int i;
        EncryptedPrefs encryptedPrefs = (EncryptedPrefs) prefs;
        String storedRole = encryptedPrefs.decrypt(encryptedPrefs.sharedPreferences.getString("role", null));
        // Role precedence: the answer's role, else the decrypted stored role, else client.
        String role = obj.optString("role", storedRole == null ? "client" : storedRole);
        JSONObject profileObject = obj.optJSONObject("profile");
        if (profileObject == null) {
            profileObject = new JSONObject();
        }
        int profileId = profileObject.optInt("id");
        String name = profileObject.optString("name");
        String email = profileObject.optString("email");
        String phone = profileObject.optString("phone");
        Profile profile = new Profile(profileId, name, email, phone, role);
        JSONObject dashboard = obj.optJSONObject("dashboard");
        if (dashboard == null) {
            dashboard = new JSONObject();
        }
        JSONArray passesArray = obj.optJSONArray("passes");
        IntRange passIndices = RangesKt.until(0, passesArray != null ? passesArray.length() : 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(passIndices, 10));
        Iterator it = passIndices.iterator();
        while (((IntIterator) it).hasNext()) {
            JSONObject jSONObject = passesArray.getJSONObject(((IntIterator) it).nextInt());
            int passId = jSONObject.optInt("id");
            String passTitle = jSONObject.optString("title");
            String holderName = jSONObject.optString("holder_name");
            int totalVisits = jSONObject.optInt("total_visits");
            int usedVisits = jSONObject.optInt("used_visits");
            int remainingVisits = jSONObject.optInt("remaining_visits");
            boolean active = jSONObject.optBoolean("active");
            String status = jSONObject.optString("status");
            String expiresAt = jSONObject.optString("expires_at");
            // A blank expiry or the text null both become null; both branches pass used_visits
            // through unchanged.
            if (!StringsKt.isBlank(expiresAt) && !expiresAt.equals("null")) {
                i = usedVisits;
            } else {
                expiresAt = null;
                i = usedVisits;
            }
            String barcode = jSONObject.optString("barcode");
            arrayList.add(new Pass(passId, passTitle, holderName, totalVisits, i, remainingVisits, active, status, expiresAt, barcode));
        }
        // Bookings, history and events reuse the static parsers, which accept a null array and
        // then return an empty list.
        ArrayList upcomingBookings = parseBookings(obj.optJSONArray("upcoming_bookings"));
        ArrayList history = parseBookings(obj.optJSONArray("history"));
        ArrayList events = parseEvents(obj.optJSONArray("events"));
        // Missing dashboard counters read as 0 through optInt on the possibly empty dashboard
        // object.
        DashboardStats stats = new DashboardStats(dashboard.optInt("upcoming_events"), dashboard.optInt("upcoming_bookings"), dashboard.optInt("checkins_today"), dashboard.optInt("active_passes"));
        JSONArray checkInsArray = obj.optJSONArray("recent_checkins");
        IntRange checkInIndices = RangesKt.until(0, checkInsArray != null ? checkInsArray.length() : 0);
        ArrayList checkIns = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkInIndices, 10));
        Iterator checkInIterator = checkInIndices.iterator();
        while (((IntIterator) checkInIterator).hasNext()) {
            JSONObject jSONObject = checkInsArray.getJSONObject(((IntIterator) checkInIterator).nextInt());
            int checkInId = jSONObject.optInt("id");
            int clientId = jSONObject.optInt("client_id");
            String clientName = jSONObject.optString("client_name");
            String clientEmail = jSONObject.optString("client_email");
            int eventId = jSONObject.optInt("event_id");
            String eventTitle = jSONObject.optString("event_title");
            String eventDate = jSONObject.optString("event_date");
            String eventStartTime = jSONObject.optString("event_start_time");
            String passTitle = jSONObject.optString("pass_title");
            // Blank or null-text pass titles become null, matching how parseEvent treats the same
            // field.
            if (StringsKt.isBlank(passTitle) || passTitle.equals("null")) {
                passTitle = null;
            }
            // remaining_visits is null when absent or JSON null, so a missing count never reads as
            // 0.
            Integer remainingVisits = jSONObject.isNull("remaining_visits") ? null : Integer.valueOf(jSONObject.optInt("remaining_visits"));
            String checkedInAt = jSONObject.optString("checked_in_at");
            String source = jSONObject.optString("source");
            checkIns.add(new CheckInRecord(checkInId, clientId, clientName, clientEmail, eventId, eventTitle, eventDate, eventStartTime, passTitle, remainingVisits, checkedInAt, source));
        }
        return new SearchParams(role, profile, arrayList, upcomingBookings, history, events, stats, checkIns);
    }

    /**
     * A null array gives an empty list; each element must be an object or getJSONObject throws
     * JSONException.
     */
    public static ArrayList parseEvents(JSONArray jsonArray) throws JSONException {
        IntRange indices = RangesKt.until(0, jsonArray != null ? jsonArray.length() : 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (((IntIterator) it).hasNext()) {
            arrayList.add(parseEvent(jsonArray.getJSONObject(((IntIterator) it).nextInt())));
        }
        return arrayList;
    }

    /**
     * Maps one event, turning its optional text fields into null when blank or the text null, and
     * its bookings array into Registration entries.
     */
    public static EventEntry parseEvent(JSONObject jsonObject) throws JSONException {
        boolean startsAtMissing = true;
        int id = jsonObject.optInt("id");
        String title = jsonObject.optString("title");
        String type = jsonObject.optString("type");
        String date = jsonObject.optString("date");
        String startTime = jsonObject.optString("start_time");
        String endTime = jsonObject.optString("end_time");
        String location = jsonObject.optString("location");
        String instructor = jsonObject.optString("instructor");
        int booked = jsonObject.optInt("booked");
        int capacity = jsonObject.optInt("capacity");
        // spots_left is null when absent or JSON null, so an unlimited or unknown count is not
        // confused with 0.
        Integer spotsLeft = jsonObject.isNull("spots_left") ? null : Integer.valueOf(jsonObject.optInt("spots_left"));
        String imageUrl = jsonObject.optString("image_url");
        if (StringsKt.isBlank(imageUrl) || imageUrl.equals("null")) {
            imageUrl = null;
        }
        String myBookingStatus = jsonObject.optString("my_booking_status");
        if (StringsKt.isBlank(myBookingStatus) || myBookingStatus.equals("null")) {
            myBookingStatus = null;
        }
        // startsAtMissing starts true and is cleared only for a non-blank value other than the
        // text null, so an absent starts_at ends as null.
        String startsAt = jsonObject.optString("starts_at");
        if (!StringsKt.isBlank(startsAt) && !startsAt.equals("null")) {
            startsAtMissing = false;
        }
        if (startsAtMissing) {
            startsAt = null;
        }
        // The key's presence decides here, unlike the isNull checks used for spots_left: an absent
        // key gives null and a present one is read with optInt.
        Integer distanceMinutes = jsonObject.has("distance_minutes") ? Integer.valueOf(jsonObject.optInt("distance_minutes")) : null;
        // Read through parseBoolean so true, non-zero numbers and the strings 1 or true all count.
        boolean clientBooked = parseBoolean(jsonObject, "client_booked");
        boolean suggested = parseBoolean(jsonObject, "suggested");
        JSONArray bookingsArray = jsonObject.optJSONArray("bookings");
        IntRange indices = RangesKt.until(0, bookingsArray != null ? bookingsArray.length() : 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (((IntIterator) it).hasNext()) {
            JSONObject jSONObject = bookingsArray.getJSONObject(((IntIterator) it).nextInt());
            int bookingId = jSONObject.optInt("id");
            Integer clientId = jSONObject.isNull("client_id") ? null : Integer.valueOf(jSONObject.optInt("client_id"));
            String name = jSONObject.optString("name");
            String email = jSONObject.optString("email");
            String phone = jSONObject.optString("phone");
            // A registration without participants counts as one person.
            int participants = jSONObject.optInt("participants", 1);
            String status = jSONObject.optString("status");
            String checkedInAt = jSONObject.optString("checked_in_at");
            if (StringsKt.isBlank(checkedInAt) || checkedInAt.equals("null")) {
                checkedInAt = null;
            }
            boolean attended = parseBoolean(jSONObject, "attended");
            String passTitle = jSONObject.optString("pass_title");
            if (StringsKt.isBlank(passTitle) || passTitle.equals("null")) {
                passTitle = null;
            }
            // total_visits and remaining_visits become null when absent or JSON null.
            arrayList.add(new Registration(bookingId, clientId, name, email, phone, participants, status, checkedInAt, attended, passTitle, jSONObject.isNull("total_visits") ? null : Integer.valueOf(jSONObject.optInt("total_visits")), jSONObject.isNull("remaining_visits") ? null : Integer.valueOf(jSONObject.optInt("remaining_visits"))));
        }
        return new EventEntry(id, title, type, date, startTime, endTime, location, instructor, booked, capacity, spotsLeft, imageUrl, myBookingStatus, startsAt, distanceMinutes, clientBooked, suggested, arrayList);
    }

    /**
     * Maps booking rows into FavoriteItem, keyed by booking_id and event_id, with a blank or
     * null-text checked_in_at stored as null; a null array gives an empty list.
     */
    public static ArrayList parseBookings(JSONArray jsonArray) throws JSONException {
        IntRange indices = RangesKt.until(0, jsonArray != null ? jsonArray.length() : 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (((IntIterator) it).hasNext()) {
            JSONObject jSONObject = jsonArray.getJSONObject(((IntIterator) it).nextInt());
            int bookingId = jSONObject.optInt("booking_id");
            int eventId = jSONObject.optInt("event_id");
            String title = jSONObject.optString("title");
            String type = jSONObject.optString("type");
            String date = jSONObject.optString("date");
            String startTime = jSONObject.optString("start_time");
            String status = jSONObject.optString("status");
            String checkedInAt = jSONObject.optString("checked_in_at");
            if (StringsKt.isBlank(checkedInAt) || checkedInAt.equals("null")) {
                checkedInAt = null;
            }
            arrayList.add(new FavoriteItem(bookingId, eventId, title, type, date, startTime, status, checkedInAt));
        }
        return arrayList;
    }

    /**
     * Lenient boolean read: true gives true, 2 gives true, 0.5 truncates to 0 and gives false,
     * TRUE gives true, yes gives false, and a missing key or JSON null gives false.
     */
    public static boolean parseBoolean(JSONObject obj, String key) {
        Object opt = obj.opt(key);
        if (opt instanceof Boolean) {
            return ((Boolean) opt).booleanValue();
        }
        if (opt instanceof Number) {
            return ((Number) opt).intValue() != 0;
        }
        if (opt instanceof String) {
            return opt.equals("1") || ((String) opt).equalsIgnoreCase("true");
        }
        return false;
    }

    /**
     * Checks whether the use-case list can serve the feature and returns a MissingUseCase naming
     * what would, or null when nothing is missing.
     */
    public static MissingUseCase findMissingUseCase(Feature feature, List useCases) {
        boolean hasStillCapture = false;
        // Each of the four scans stops at its first match; together they record whether any still
        // capture, any preview or video, any streaming case (preview, analysis or video) and any
        // video use case is present.
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof StillCaptureUseCase) {
                    hasStillCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewStream || UseCases.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasStreamingUseCase = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (useCase instanceof PreviewStream || useCase instanceof FrameAnalysisUseCase
                        || UseCases.isVideoCapture(useCase)) {
                    hasStreamingUseCase = true;
                    break;
                }
            }
        }
        boolean hasVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
                if (UseCases.isVideoCapture(useCase)) {
                    hasVideo = true;
                    break;
                }
            }
        }
        // Branches on the feature type's enum position: 0 needs preview or video, 1 needs any
        // streaming use case, 2 defers to the mode feature's own mode, 3 needs image capture and 4
        // needs video; any higher position reaches throwNoWhenBranch.
        int ordinal = feature.getType().ordinal();
        UseCaseKind preview = UseCaseKind.PREVIEW;
        UseCaseKind video = UseCaseKind.VIDEO_CAPTURE;
        String required;
        if (ordinal != 0) {
            UseCaseKind analysis = UseCaseKind.IMAGE_ANALYSIS;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            MiscKit.throwNoWhenBranch();
                            return null;
                        }
                        required = video.toString();
                        if (hasVideo) {
                            required = null;
                        }
                    } else {
                        required = UseCaseKind.IMAGE_CAPTURE.toString();
                        if (hasStillCapture) {
                            required = null;
                        }
                    }
                } else {
                    // For a mode feature, mode position 2 needs video and 3 needs any streaming
                    // use case, while every other mode needs nothing.
                    int modeOrdinal = ((ModeFeature) feature).mode.ordinal();
                    if (modeOrdinal != 2) {
                        if (modeOrdinal == 3) {
                            required = preview + " or " + video + " or " + analysis;
                            if (hasStreamingUseCase) {
                                required = null;
                            }
                        } else {
                            required = null;
                        }
                    } else {
                        required = video.toString();
                        if (hasVideo) {
                            required = null;
                        }
                    }
                }
            } else {
                required = preview + " or " + video + " or " + analysis;
                if (hasStreamingUseCase) {
                    required = null;
                }
            }
        } else {
            required = preview + " or " + video;
            if (hasPreviewOrVideo) {
                required = null;
            }
        }
        // The text names the use-case kinds that would satisfy the feature, joined with or, for
        // example preview, video and analysis for type 1.
        if (required != null) {
            return new MissingUseCase(required, feature);
        }
        return null;
    }

    /**
     * A delegate can be set only once; a second call finds prefs non-null and throws
     * IllegalStateException.
     */
    public static void setDelegate(ApiClient target, InstanceProvider delegate) {
        if ((InstanceProvider) target.prefs != null) {
            throw new IllegalStateException();
        }
        target.prefs = delegate;
    }

    /**
     * Only attached nodes may enter the depth-ordered set; an unattached one goes to
     * throwIllegalState first.
     */
    public void add(LayoutNodeImpl node) {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((TreeSet) prefs).add(node);
    }

    /**
     * Returns whether the node was present; the same attachment rule as add applies.
     */
    public boolean remove(LayoutNodeImpl node) {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((TreeSet) prefs).remove(node);
    }

    /**
     * Accessibility provider stubs: no extra data, no node info, no focused node and no handled
     * action.
     */
    public void addExtraData(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {}

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    // Fails when no target of the expected type is held.
    public void verifyTarget() {
        ((Attachment) prefs).getClass();
    }

    /**
     * Estimates one module's size from runs measured both ways along the line between two pattern
     * centers; a full run pair spans 14 modules and a single direction 7.
     */
    public float moduleSizeOneWay(ResultPoint pattern, ResultPoint otherPattern) {
        int patternX = (int) pattern.getX();
        int patternY = (int) pattern.getY();
        int otherX = (int) otherPattern.getX();
        int otherY = (int) otherPattern.getY();
        float forward = blackWhiteBlackRunBothWays(patternX, patternY, otherX, otherY);
        float backward = blackWhiteBlackRunBothWays(otherX, otherY, patternX, patternY);
        // Forward 21 and backward 23 give 44 / 14, about 3.14; if one side is NaN the other is
        // divided by 7, and if both are NaN the result stays NaN.
        if (Float.isNaN(forward)) {
            return backward / 7.0F;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0F;
        }
        return (forward + backward) / 14.0F;
    }

    public AlignmentMark findAlignmentInRegion(float moduleSize, int estimateX, int estimateY, float allowanceFactor)
            throws NotFoundException {
        // The search window is the estimate plus or minus allowance, clipped to the image: module
        // size 4 and factor 4 give allowance 16, so estimate x 10 gives left 0 and width 26, which
        // passes the 12-pixel minimum of three modules.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimateX - allowance);
        BitMatrix grid = (BitMatrix) prefs;
        int regionWidth = Math.min(grid.getWidth() - 1, estimateX + allowance) - left;
        float minSize = 3.0F * moduleSize;
        if (regionWidth < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, estimateY - allowance);
        int regionHeight = Math.min(grid.getHeight() - 1, estimateY + allowance) - top;
        if (regionHeight < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The finder works on the clipped window, and its width, startX, height and startY define
        // the scan area used below.
        AlignmentFinder finder = new AlignmentFinder(grid, left, top, regionWidth, regionHeight, moduleSize);
        int finderWidth = finder.width;
        int startX = finder.startX;
        int maxX = finderWidth + startX;
        int finderHeight = finder.height;
        int middleY = finderHeight / 2 + finder.startY;
        int[] stateCount = new int[3];
        // Scans rows outward from the middle, alternating below and above.
        for (int step = 0; step < finderHeight; step++) {
            // Step 0 scans the middle row, step 1 the row above, step 2 below, step 3 two above,
            // and so on, so rows near the estimate are tried first.
            int y = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Leading white pixels are skipped so a row starting inside white does not give a
            // short first count.
            for (x = startX; x < maxX && !grid.get(x, y); x++) {}
            // States 0 and 2 count white and state 1 counts black; a black pixel in state 2
            // completes a white-black-white run, which is checked and then shifted so the trailing
            // white becomes the next leading white.
            int currentState = 0;
            for (; x < maxX; x++) {
                if (grid.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.foundPatternCross(stateCount)) {
                            AlignmentMark confirmed = finder.handlePossibleCenter(y, x, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A run that reaches the row end is checked with maxX as its end column.
            if (finder.foundPatternCross(stateCount)) {
                AlignmentMark confirmed = finder.handlePossibleCenter(y, maxX, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // With no confirmed center, the first entry of the finder's possibleCenters list is
        // returned, and an empty list means not found.
        ArrayList candidates = finder.possibleCenters;
        if (candidates.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (AlignmentMark) candidates.get(0);
    }

    /**
     * Searches subsets of the optional candidates by recursion on index, with selected holding the
     * candidates already chosen; the first combination that resolves is returned.
     */
    public ResolutionResult resolveByPriority(FeatureQuery query, ArrayList candidates, int index, List selected) {
        if (index >= candidates.size()) {
            // At a leaf the chosen candidates join the required features; the group is rejected if
            // any type appears more than once, then if the camera lacks support for any feature,
            // then if the validator refuses it.
            Set features = SetsKt.plus((Set) query.requiredFeatures, selected);
            Logger.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) query.useCases);
            ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(features, 10));
            Iterator featureIterator = features.iterator();
            while (featureIterator.hasNext()) {
                types.add(((Feature) featureIterator.next()).getType());
            }
            // The do-while ends with Unsupported as soon as one type has two or more features;
            // only when every type is unique does it reach the support checks.
            Iterator typeIterator = CollectionsKt.toList(CollectionsKt.toSet(types)).iterator();
            ArrayList sameType;
            do {
                if (!typeIterator.hasNext()) {
                    CameraInfoRef cameraInfo = (CameraInfoRef) prefs;
                    ApiClient group = new ApiClient(0, features);
                    Iterator checkIterator = features.iterator();
                    Feature feature;
                    do {
                        if (!checkIterator.hasNext()) {
                            try {
                                FeatureGroupValidator.validate(cameraInfo, query, group);
                            } catch (IllegalArgumentException | CameraAccessError e) {
                                if (Log.isLoggable("CameraInfoInternal", Log.DEBUG)) {
                                    Log.d("CameraInfoInternal",
                                            "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                                }
                                return Unsupported.INSTANCE;
                            }
                            // The result wraps a fresh kind 0 instance over the same features,
                            // whose toString prints ResolvedFeatureGroup.
                            return new Supported(new ApiClient(0, features));
                        }
                        feature = (Feature) checkIterator.next();
                    } while (feature.isSupported(cameraInfo, query));
                    Logger.debug("CameraInfoInternal", feature + " is not supported.");
                    break;
                }
                FeatureType type = (FeatureType) typeIterator.next();
                sameType = new ArrayList<>();
                Iterator matchIterator = features.iterator();
                while (matchIterator.hasNext()) {
                    Object candidate = matchIterator.next();
                    if (((Feature) candidate).getType() == type) {
                        sameType.add(candidate);
                    }
                }
            } while (sameType.size() <= 1);
            return Unsupported.INSTANCE;
        }
        // Including candidate index is tried first, and excluding it only on failure, so earlier
        // candidates win: for [a, b] the order is {a, b}, {a}, {b}, {}, up to 2^n leaves.
        int nextIndex = index + 1;
        ResolutionResult withCandidate = resolveByPriority(query, candidates, nextIndex,
                CollectionsKt.plus(selected, candidates.get(index)));
        if (withCandidate instanceof Supported) {
            return withCandidate;
        }
        return resolveByPriority(query, candidates, nextIndex, selected);
    }

    /**
     * Returns an observable that becomes true once loading finishes, or a fixed true when it
     * already has.
     */
    public StateValue observeLoaded() {
        EmojiLoader loader = EmojiLoader.getInstance();
        // A load state of 1 returns a constant true at once, with no callback registered.
        if (loader.getLoadState() == 1) {
            return new FixedStateValue(true);
        }
        ObservableValue loaded = States.mutableOf(Boolean.FALSE);
        LoadCallback callback = new LoadCallback(loaded, this);
        ((ReadWriteLock) loader.lock).writeLock().lock();
        try {
            if (loader.loadState != 1 && loader.loadState != 2) {
                loader.initCallbacks.add(callback);
            } else {
                // With state 1 or 2 already reached, the callback is posted to the main handler
                // with that state instead of being queued.
                Handler handler = loader.mainHandler;
                int state = loader.loadState;
                List callbacks = Arrays.asList(new LoadCallback[]{callback});
                handler.post(new CallbackDispatcher(callbacks, state, null));
            }
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
        return loaded;
    }

    /**
     * Shrinks the drawing area and moves the origin: a 100 x 50 size with insets 10, 5, 10, 5
     * becomes 80 x 40 with a translation of (10, 5).
     */
    public void inset(float left, float top, float right, float bottom) {
        DrawScopeContext context = (DrawScopeContext) prefs;
        DrawCanvas canvas = context.getCanvas();
        // The size is a long packing the width's float bits in the high 32 and the height's in the
        // low 32.
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // The negated comparisons also reject NaN, since NaN >= 0 is false.
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) >= 0.0F)) {
            Errors.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        context.setSize(packedSize);
        canvas.translate(left, top);
    }

    public void rotate(float degrees, long pivot) {
        // Rotates about the pivot by moving the origin to it, rotating and moving back; the pivot
        // packs x in the high 32 bits and y in the low 32.
        DrawCanvas canvas = ((DrawScopeContext) prefs).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        // Same pivot sandwich as rotate, so points at the pivot stay in place while others scale
        // around it.
        DrawCanvas canvas = ((DrawScopeContext) prefs).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Walks a Bresenham line from the start toward the end and returns the distance at which three
     * runs have passed, measured in the rotated main and cross coordinates.
     */
    public float blackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Steep lines swap axes so the loop always steps one pixel along the longer axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int fromMain;
        int fromCross;
        int toMain;
        int toCross;
        if (steep) {
            fromMain = fromY;
            fromCross = fromX;
            toMain = toY;
            toCross = toX;
        } else {
            fromMain = fromX;
            fromCross = fromY;
            toMain = toX;
            toCross = toY;
        }
        int deltaMain = Math.abs(toMain - fromMain);
        int deltaCross = Math.abs(toCross - fromCross);
        // Starting at minus half the main delta centers the rounding of the cross steps.
        int error = -deltaMain / 2;
        int crossStep = -1;
        int mainStep;
        if (fromMain < toMain) {
            mainStep = 1;
        } else {
            mainStep = -1;
        }
        if (fromCross < toCross) {
            crossStep = 1;
        }
        // mainLimit is one past the end so the end pixel is also visited.
        int mainLimit = toMain + mainStep;
        int cross = fromCross;
        int state = 0;
        for (int main = fromMain; main != mainLimit; main += mainStep) {
            int pixelX = steep ? cross : main;
            int pixelY = steep ? main : cross;
            // Counts transitions: white run, then black run, then the end of the pattern.
            if ((state == 1) == ((BitMatrix) prefs).get(pixelX, pixelY)) {
                if (state == 2) {
                    return MathUtils.distance(main, cross, fromMain, fromCross);
                }
                state++;
            }
            // For a run from (0, 0) to (4, 2) error starts at -2 and reaches 2 after steps 1 and
            // 3, so the cross coordinate advances every second pixel.
            error += deltaCross;
            if (error > 0) {
                // Stops once the cross coordinate would pass its target.
                if (cross == toCross) {
                    break;
                }
                cross += crossStep;
                error -= deltaMain;
            }
        }
        // If the line ends during the third run, the distance to one past the end is returned;
        // fewer transitions give NaN.
        if (state == 2) {
            return MathUtils.distance(mainLimit, toCross, fromMain, fromCross);
        }
        return Float.NaN;
    }

    /**
     * Measures the run toward the end point and toward its mirror through the start, clipping the
     * mirror to the image by shrinking the vector proportionally.
     */
    public float blackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        BitMatrix grid = (BitMatrix) prefs;
        float forward = blackWhiteBlackRun(fromX, fromY, toX, toY);
        // From (10, 10) toward (30, 20) the mirror is (-10, 0); x clips to 0 with scale 0.5, so y
        // becomes 10 - 10 * 0.5 = 5 and the second run goes to (0, 5).
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scaleX;
        if (otherToX < 0) {
            scaleX = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = grid.getWidth();
            if (otherToX >= width) {
                scaleX = (float) (width - 1 - fromX) / (otherToX - fromX);
                otherToX = width - 1;
            } else {
                scaleX = 1.0F;
            }
        }
        float fromYValue = fromY;
        // The y scale is applied to the already clipped x below, so both clips shorten the same
        // vector.
        int candidateY = (int) (fromYValue - (toY - fromY) * scaleX);
        float scaleY;
        if (candidateY < 0) {
            scaleY = fromYValue / (fromY - candidateY);
        } else {
            int height = grid.getHeight();
            if (candidateY >= height) {
                scaleY = (float) (height - 1 - fromY) / (candidateY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = candidateY;
                scaleY = 1.0F;
            }
        }
        // The start pixel is counted by both runs, hence the minus 1; NaN from either run makes
        // the sum NaN.
        return blackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + forward - 1.0F;
    }

    public void translate(float dx, float dy) {
        ((DrawScopeContext) prefs).getCanvas().translate(dx, dy);
    }

    @Override
    public FutureResult apply(Object input) {
        // prefs must hold a ValueFunction; its result is wrapped as a future.
        return FutureUtil.toFuture(((ValueFunction) prefs).transform(input));
    }

    @Override
    public Object get() {
        // Until setDelegate runs, prefs is null and this throws IllegalStateException.
        ValueSource delegate = (InstanceProvider) prefs;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    @Override
    public void load(SharedHelper callback) {
        // A pool of at most one thread, created on demand and ended after 15 idle seconds because
        // core threads may time out, runs the load; the executor is handed to TaskRunner with the
        // callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, deque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new TaskRunner(this, callback, executor, 10));
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) prefs).getRowStride();
    }

    @Override
    public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDir direction, long popupSize) {
        // The offset is read from the getter on each call, packed x high and y low; x follows
        // layout direction, y is always placed with the true flag, and the result packs x in the
        // high 32 bits and y in the low 32.
        long offset = ((OffsetValue) ((ValueGetter) prefs).invoke()).packed;
        int x = SharedHelper.placeWithin(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32),
                (int) (windowSize >> 32), direction == LayoutDir.Ltr);
        return SharedHelper.placeWithin(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL),
                (int) (windowSize & 0xffffffffL), true) & 0xffffffffL | (long) x << 32;
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) prefs).getPixelStride();
    }

    @Override
    public TaskContext getCoroutineContext() {
        return (TaskContext) prefs;
    }

    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) prefs).getBuffer();
    }

    @Override
    public String toString() {
        // Only kinds 0 and 19 have their own text; other kinds use the default object string.
        switch (kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) prefs + ")";
            case 19:
                return ((TreeSet) prefs).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // A chain accepts one completer; a second call fails checkState, and the returned string
        // describes the chain.
        FutureChainImpl chain = (FutureChainImpl) prefs;
        Checks.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    /**
     * Rethrows any Throwable without wrapping: erasure makes the cast to E unchecked, so checked
     * exceptions escape methods that do not declare them, and the RuntimeException return type
     * lets callers write throw sneakyThrow(thrown).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
