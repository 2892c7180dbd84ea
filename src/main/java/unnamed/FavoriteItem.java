/*
 * Holds one booking as plain final fields: the booking's id and its event's id, the event's title,
 * type, date and start time, the booking status, and the check-in time when there is one.
 */
package unnamed;

// One booking of the account: an upcoming one or a past visit.
public final class FavoriteItem {
    public final int bookingId, eventId;
    public final String title, type, date, startTime, status;
    public final String checkedInAt; // null until checked in

    public FavoriteItem(int bookingId, int eventId, String title, String type, String date, String startTime,
                        String status, String checkedInAt) {
        this.bookingId = bookingId;
        this.eventId = eventId;
        this.title = title;
        this.type = type;
        this.date = date;
        this.startTime = startTime;
        this.status = status;
        this.checkedInAt = checkedInAt;
    }
}
