// Stand-in for the studio's web server (the PHP API behind ApiClient.request), seeded from stubs/server/studio.json.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves every action the app sends, computed from its state: users with passwords and roles,
 * events, bookings, passes with barcodes and visits, check-ins and notifications. Days in the data
 * file count from today, so the seed stays upcoming. All actions but login and notifications need
 * the bearer token that login hands out; admin/* ones need the admin role.
 */
public final class StudioServer implements HttpHandler {
    static final String SESSION = "Сесията е изтекла. Влез отново.";
    private static StudioServer running;

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final String today = LocalDate.now().toString();

    private StudioServer(JSONObject seed) throws JSONException {
        for (String table : new String[]{"users", "events", "bookings", "passes", "checkins", "notifications"}) {
            List<JSONObject> rows = new ArrayList<>();
            JSONArray array = seed.getJSONArray(table);
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.getJSONObject(i);
                if (row.has("day")) {
                    row.put("date", LocalDate.now().plusDays(row.getInt("day")).toString());
                }
                if (row.has("expires_day")) {
                    row.put("expires_at", LocalDate.now().plusDays(row.getInt("expires_day")).toString());
                }
                rows.add(row);
            }
            tables.put(table, rows);
        }
    }

    /** Starts a server with fresh seed state on a free loopback port; returns the base URL for ApiClient. */
    public static String start() throws IOException, JSONException {
        StudioServer studio = new StudioServer(new JSONObject(Files.readString(Path.of("stubs/server/studio.json"))));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/mobile.php", studio);
        server.start();
        running = studio;
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/mobile.php";
    }

    /** A new notification on the last started server, as the studio would post one. */
    public static void addNotification(String title, String body) throws JSONException {
        synchronized (running) {
            running.insert("notifications", new JSONObject().put("title", title).put("body", body));
        }
    }

    /** The last started server forgets every session it handed out, as when they time out. */
    public static void expireSessions() {
        synchronized (running) {
            running.sessions.clear();
        }
    }

    // A refused request: the HTTP status and the message the app shows.
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject user = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
            answer = new JSONObject().put("ok", true);
            answer.put("data", act(query.get("action"), query, body, user, answer));
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = failure(refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = failure("Грешка в сървъра: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject failure(String message) {
        try {
            return new JSONObject().put("ok", false).put("error", new JSONObject().put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The answer's data; a message goes beside it in answer.
    private Object act(String action, Map<String, String> query, JSONObject body, JSONObject user, JSONObject answer)
            throws JSONException {
        if ("login".equals(action)) {
            JSONObject found = null;
            String login = body.optString("login").trim();
            for (JSONObject candidate : tables.get("users")) {
                if (candidate.getString("login").equalsIgnoreCase(login) || candidate.getString("email").equalsIgnoreCase(login)) {
                    found = candidate;
                }
            }
            if (found == null || !found.getString("password").equals(body.optString("password"))) {
                throw new Refusal(401, "Грешно потребителско име или парола.");
            }
            String role = body.optString("role");
            if (!role.isEmpty() && !role.equals(found.getString("role"))) {
                throw new Refusal(403, "Профилът няма избраната роля.");
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, found);
            answer.put("message", "Здравей, " + found.getString("name") + "!");
            return profile(found).put("token", token);
        }
        if ("notifications".equals(action)) {
            int since = Integer.parseInt(query.getOrDefault("since", "0"));
            JSONArray list = new JSONArray();
            int cursor = since;
            for (JSONObject notification : tables.get("notifications")) {
                if (notification.getInt("id") > since) {
                    list.put(notification);
                    cursor = Math.max(cursor, notification.getInt("id"));
                }
            }
            answer.put("meta", new JSONObject().put("next_cursor", cursor));
            return list;
        }
        if (user == null) {
            throw new Refusal(401, SESSION);
        }
        if (action.startsWith("admin/") && !user.getString("role").equals("admin")) {
            throw new Refusal(403, "Нямаш достъп до това действие.");
        }
        switch (action) {
            case "me":
                return profile(user);
            case "events":
                return events(user);
            case "book":
            case "cancel_booking": {
                JSONObject event = row("events", body.optInt("event_id"), "Няма такова събитие.");
                JSONObject booking = booking(event.getInt("id"), user.getInt("id"));
                boolean active = booking != null && !booking.getString("status").equals("cancelled");
                if (action.equals("book")) {
                    if (active) {
                        throw new Refusal(409, "Вече си записан за това събитие.");
                    }
                    if (event.getInt("capacity") > 0 && booked(event) >= event.getInt("capacity")) {
                        throw new Refusal(409, "Няма свободни места.");
                    }
                    book(event.getInt("id"), user.getInt("id"), "booked");
                    answer.put("message", "Записа се за „" + event.getString("title") + "“.");
                } else {
                    if (!active || booking.getString("status").equals("attended")) {
                        throw new Refusal(409, "Нямаш записване за това събитие.");
                    }
                    booking.put("status", "cancelled");
                    answer.put("message", "Записването за „" + event.getString("title") + "“ е отказано.");
                }
                return profile(user);
            }
            case "admin/clients": {
                String q = query.getOrDefault("q", "").trim().toLowerCase();
                JSONArray list = new JSONArray();
                for (JSONObject client : tables.get("users")) {
                    String text = (client.getString("name") + " " + client.getString("email") + " " + client.getString("phone")).toLowerCase();
                    if (client.getString("role").equals("client") && text.contains(q)) {
                        list.put(person(client));
                    }
                }
                return list;
            }
            case "admin/client":
                return profile(client(Integer.parseInt(query.getOrDefault("id", "0"))));
            case "admin/event":
                return event(row("events", Integer.parseInt(query.getOrDefault("id", "0")), "Няма такова събитие."), user);
            case "admin/pass/issue": {
                JSONObject client = client(body.optInt("client_id"));
                int visits = body.optInt("visits");
                if (visits < 1) {
                    throw new Refusal(400, "Броят посещения трябва да е поне 1.");
                }
                JSONObject pass = insert("passes", new JSONObject().put("user_id", client.getInt("id"))
                        .put("title", "Карта " + visits + " посещения").put("total_visits", visits));
                renew(pass, 0);
                answer.put("message", "Издадена е карта с " + visits + " посещения.");
                return profile(client);
            }
            case "admin/pass/reissue":
            case "admin/pass/cancel": {
                JSONObject pass = row("passes", body.optInt("pass_id"), "Няма такава карта.");
                if (action.endsWith("cancel")) {
                    pass.put("status", "cancelled");
                    answer.put("message", "Картата е анулирана.");
                } else {
                    renew(pass, pass.optInt("revision", 1));
                    answer.put("message", "Картата е преиздадена.");
                }
                return profile(holder(pass));
            }
            case "admin/scan": {
                JSONObject pass = card(query.getOrDefault("code", ""));
                if (!active(pass)) {
                    throw new Refusal(409, "Картата не е активна.");
                }
                JSONObject holder = holder(pass);
                JSONArray candidates = events(holder);
                JSONObject nearest = null;
                for (int i = 0; i < candidates.length(); i++) {
                    JSONObject candidate = candidates.getJSONObject(i);
                    LocalDateTime start = LocalDateTime.of(LocalDate.parse(candidate.getString("date")), LocalTime.parse(candidate.getString("start_time")));
                    candidate.put("client_booked", "booked".equals(candidate.get("my_booking_status")))
                            .put("distance_minutes", Duration.between(LocalDateTime.now(), start).toMinutes());
                    if (nearest == null || Math.abs(candidate.getLong("distance_minutes")) < Math.abs(nearest.getLong("distance_minutes"))) {
                        nearest = candidate;
                    }
                }
                if (nearest != null) {
                    nearest.put("suggested", true);
                }
                return new JSONObject().put("role", "client").put("profile", person(holder))
                        .put("passes", new JSONArray().put(pass(pass))).put("events", candidates);
            }
            case "admin/checkin": {
                JSONObject pass = card(body.optString("code"));
                JSONObject event = row("events", body.optInt("event_id"), "Няма такова събитие.");
                JSONObject holder = holder(pass);
                JSONObject data = new JSONObject().put("client", person(holder));
                if (checkedInAt(event.getInt("id"), holder.getInt("id")) != JSONObject.NULL) {
                    return data.put("duplicate", true).put("message", "Посещението вече е отчетено.");
                }
                if (!active(pass)) {
                    throw new Refusal(409, remaining(pass) > 0 ? "Картата не е активна." : "Картата няма оставащи посещения.");
                }
                pass.put("used_visits", pass.getInt("used_visits") + 1);
                insert("checkins", new JSONObject().put("user_id", holder.getInt("id")).put("event_id", event.getInt("id"))
                        .put("pass_id", pass.getInt("id")).put("date", today).put("time", LocalTime.now().toString().substring(0, 5))
                        .put("source", "scan"));
                book(event.getInt("id"), holder.getInt("id"), "attended");
                return data.put("duplicate", false).put("message", "Посещението е отчетено.").put("pass", pass(pass));
            }
            default:
                throw new Refusal(404, "Непознато действие.");
        }
    }

    private JSONObject insert(String table, JSONObject row) throws JSONException {
        List<JSONObject> rows = tables.get(table);
        row.put("id", rows.isEmpty() ? 1 : rows.get(rows.size() - 1).getInt("id") + 1);
        rows.add(row);
        return row;
    }

    private JSONObject row(String table, int id, String missing) throws JSONException {
        for (JSONObject row : tables.get(table)) {
            if (row.getInt("id") == id) {
                return row;
            }
        }
        throw new Refusal(404, missing);
    }

    private JSONObject client(int id) throws JSONException {
        JSONObject client = row("users", id, "Няма такъв клиент.");
        if (!client.getString("role").equals("client")) {
            throw new Refusal(404, "Няма такъв клиент.");
        }
        return client;
    }

    private JSONObject card(String code) throws JSONException {
        for (JSONObject pass : tables.get("passes")) {
            if (pass.getString("barcode").equals(code.trim())) {
                return pass;
            }
        }
        throw new Refusal(404, "Няма карта с код „" + code + "“.");
    }

    // A new barcode, all visits back and three more months.
    private void renew(JSONObject pass, int revision) throws JSONException {
        pass.put("revision", revision + 1).put("barcode", "YZT-" + pass.getInt("id") + "-" + (revision + 1))
                .put("used_visits", 0).put("status", "active").put("expires_at", LocalDate.now().plusMonths(3).toString());
    }

    private JSONObject booking(int eventId, int userId) throws JSONException {
        for (JSONObject booking : tables.get("bookings")) {
            if (booking.getInt("event_id") == eventId && booking.getInt("user_id") == userId) {
                return booking;
            }
        }
        return null;
    }

    // The client's booking of the event gets the status; one is made where there is none.
    private void book(int eventId, int userId, String status) throws JSONException {
        JSONObject booking = booking(eventId, userId);
        (booking != null ? booking : insert("bookings", new JSONObject().put("event_id", eventId).put("user_id", userId)))
                .put("status", status);
    }

    private int booked(JSONObject event) throws JSONException {
        int count = 0;
        for (JSONObject booking : tables.get("bookings")) {
            if (booking.getInt("event_id") == event.getInt("id") && !booking.getString("status").equals("cancelled")) {
                count++;
            }
        }
        return count;
    }

    private static int remaining(JSONObject pass) throws JSONException {
        return pass.getInt("total_visits") - pass.getInt("used_visits");
    }

    private boolean active(JSONObject pass) throws JSONException {
        return pass.getString("status").equals("active") && remaining(pass) > 0
                && pass.getString("expires_at").compareTo(today) >= 0;
    }

    // When the client was checked in for the event, or JSON null.
    private Object checkedInAt(int eventId, int userId) throws JSONException {
        for (JSONObject checkIn : tables.get("checkins")) {
            if (checkIn.getInt("event_id") == eventId && checkIn.getInt("user_id") == userId) {
                return checkIn.getString("date") + " " + checkIn.getString("time");
            }
        }
        return JSONObject.NULL;
    }

    private JSONObject holder(JSONObject pass) throws JSONException {
        return row("users", pass.getInt("user_id"), "");
    }

    private static JSONObject person(JSONObject user) throws JSONException {
        return new JSONObject().put("id", user.getInt("id")).put("name", user.getString("name"))
                .put("email", user.getString("email")).put("phone", user.getString("phone"));
    }

    private JSONObject pass(JSONObject pass) throws JSONException {
        return new JSONObject().put("id", pass.getInt("id")).put("title", pass.getString("title"))
                .put("holder_name", holder(pass).getString("name"))
                .put("total_visits", pass.getInt("total_visits")).put("used_visits", pass.getInt("used_visits"))
                .put("remaining_visits", remaining(pass)).put("active", active(pass)).put("status", pass.getString("status"))
                .put("expires_at", pass.getString("expires_at")).put("barcode", pass.getString("barcode"));
    }

    // The client's first active pass, for the admin's views.
    private JSONObject activePass(int userId) throws JSONException {
        for (JSONObject pass : tables.get("passes")) {
            if (pass.getInt("user_id") == userId && active(pass)) {
                return pass;
            }
        }
        return null;
    }

    private JSONObject event(JSONObject event, JSONObject viewer) throws JSONException {
        int booked = booked(event);
        int capacity = event.getInt("capacity");
        JSONObject own = booking(event.getInt("id"), viewer.getInt("id"));
        JSONObject json = new JSONObject();
        for (String key : new String[]{"id", "title", "type", "date", "start_time", "end_time", "location", "instructor", "capacity"}) {
            json.put(key, event.get(key));
        }
        json.put("booked", booked).put("spots_left", capacity > 0 ? Math.max(0, capacity - booked) : JSONObject.NULL)
                .put("my_booking_status", own != null ? own.get("status") : JSONObject.NULL);
        if (viewer.getString("role").equals("admin")) {
            JSONArray bookings = new JSONArray();
            for (JSONObject booking : tables.get("bookings")) {
                if (booking.getInt("event_id") == event.getInt("id")) {
                    JSONObject client = row("users", booking.getInt("user_id"), "");
                    JSONObject pass = activePass(client.getInt("id"));
                    bookings.put(person(client).put("id", booking.getInt("id")).put("client_id", client.getInt("id"))
                            .put("status", booking.getString("status"))
                            .put("checked_in_at", checkedInAt(event.getInt("id"), client.getInt("id")))
                            .put("attended", booking.getString("status").equals("attended"))
                            .put("pass_title", pass != null ? pass.getString("title") : JSONObject.NULL)
                            .put("total_visits", pass != null ? pass.getInt("total_visits") : JSONObject.NULL)
                            .put("remaining_visits", pass != null ? remaining(pass) : JSONObject.NULL));
                }
            }
            json.put("bookings", bookings);
        }
        return json;
    }

    private JSONArray events(JSONObject viewer) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject event : tables.get("events")) {
            if (event.getString("date").compareTo(today) >= 0) {
                list.put(event(event, viewer));
            }
        }
        return list;
    }

    // The profile object that me, admin/client, login and the booking and card actions answer with.
    private JSONObject profile(JSONObject user) throws JSONException {
        int id = user.getInt("id");
        JSONArray passes = new JSONArray();
        for (JSONObject pass : tables.get("passes")) {
            if (pass.getInt("user_id") == id) {
                passes.put(pass(pass));
            }
        }
        JSONArray upcoming = new JSONArray();
        JSONArray history = new JSONArray();
        for (JSONObject booking : tables.get("bookings")) {
            if (booking.getInt("user_id") == id && !booking.getString("status").equals("cancelled")) {
                JSONObject event = row("events", booking.getInt("event_id"), "");
                JSONObject summary = new JSONObject().put("booking_id", booking.getInt("id")).put("event_id", event.getInt("id"))
                        .put("title", event.getString("title")).put("type", event.getString("type")).put("date", event.getString("date"))
                        .put("start_time", event.getString("start_time")).put("status", booking.getString("status"))
                        .put("checked_in_at", checkedInAt(event.getInt("id"), id));
                boolean past = event.getString("date").compareTo(today) < 0 || booking.getString("status").equals("attended");
                (past ? history : upcoming).put(summary);
            }
        }
        JSONObject profile = new JSONObject().put("role", user.getString("role")).put("profile", person(user))
                .put("passes", passes).put("upcoming_bookings", upcoming).put("history", history).put("events", events(user));
        if (user.getString("role").equals("admin")) {
            JSONArray events = profile.getJSONArray("events");
            int bookings = 0;
            for (int i = 0; i < events.length(); i++) {
                bookings += events.getJSONObject(i).getInt("booked");
            }
            int active = 0;
            for (JSONObject pass : tables.get("passes")) {
                active += active(pass) ? 1 : 0;
            }
            JSONArray recent = new JSONArray();
            int todayCount = 0;
            List<JSONObject> checkIns = tables.get("checkins");
            for (int i = checkIns.size() - 1; i >= 0; i--) {
                JSONObject checkIn = checkIns.get(i);
                todayCount += checkIn.getString("date").equals(today) ? 1 : 0;
                if (recent.length() < 10) {
                    JSONObject client = row("users", checkIn.getInt("user_id"), "");
                    JSONObject event = row("events", checkIn.getInt("event_id"), "");
                    JSONObject pass = row("passes", checkIn.getInt("pass_id"), "");
                    recent.put(new JSONObject().put("id", checkIn.getInt("id")).put("client_id", client.getInt("id"))
                            .put("client_name", client.getString("name")).put("client_email", client.getString("email"))
                            .put("event_id", event.getInt("id")).put("event_title", event.getString("title"))
                            .put("event_date", event.getString("date")).put("event_start_time", event.getString("start_time"))
                            .put("pass_title", pass.getString("title")).put("remaining_visits", remaining(pass))
                            .put("checked_in_at", checkIn.getString("date") + " " + checkIn.getString("time"))
                            .put("source", checkIn.getString("source")));
                }
            }
            profile.put("dashboard", new JSONObject().put("upcoming_events", events.length()).put("upcoming_bookings", bookings)
                    .put("checkins_today", todayCount).put("active_passes", active)).put("recent_checkins", recent);
        }
        return profile;
    }
}
