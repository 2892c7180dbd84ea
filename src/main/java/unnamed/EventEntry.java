/*
 * Holds one event as the screens show it: title, type, timing, place, instructor, registration
 * counts and capacity. It also holds the account's own booking status and, for a scanned card's
 * candidates, the distance and whether the client booked it or it is suggested. All fields are
 * final and set once in the constructor. The constructor also derives schedule from date, time and
 * endTime.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class EventEntry {
    public final int id;
    public final String title, type, date, time, endTime, location, instructor;
    public final int registered, capacity;
    public final Integer spotsLeft; // null without a limit
    public final String imageUrl;
    public final String status; // the account's booking status, null when not booked
    public final String startsAt;
    public final Integer distanceMinutes; // only for a scanned card's candidates
    public final boolean clientBooked, suggested;
    public final ArrayList<Registration> registrations;
    // "date time - endTime", as the rows show it
    public final String schedule;

    public EventEntry(int id, String title, String type, String date, String time, String endTime, String location,
                      String instructor, int registered, int capacity, Integer spotsLeft, String imageUrl, String status,
                      String startsAt, Integer distanceMinutes, boolean clientBooked, boolean suggested,
                      ArrayList<Registration> registrations) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.date = date;
        this.time = time;
        this.endTime = endTime;
        this.location = location;
        this.instructor = instructor;
        this.registered = registered;
        this.capacity = capacity;
        this.spotsLeft = spotsLeft;
        this.imageUrl = imageUrl;
        this.status = status;
        this.startsAt = startsAt;
        this.distanceMinutes = distanceMinutes;
        this.clientBooked = clientBooked;
        this.suggested = suggested;
        this.registrations = registrations;
        // A blank endTime drops the range. For date D, time 10:00 and endTime 11:00 this gives "D
        // 10:00 - 11:00"; with endTime "" or "  " it gives "D 10:00".
        this.schedule = date + " " + time + (StringsKt.isBlank(endTime) ? "" : " - " + endTime);
    }
}
