/*
 * An immutable row for one check-in: who came, to which event, with which card and when.
 */
package unnamed;

public final class CheckInRecord {
    public final int id, clientId;
    public final String clientName, clientEmail;
    public final int eventId;
    public final String eventTitle, eventDate, eventStartTime;
    /**
     * When this is null, ContentLambda shows checkedInAt in place of the card line.
     */
    public final String passTitle;
    /**
     * Boxed so it can be null, in which case ContentLambda leaves out the remaining-visits suffix.
     */
    public final Integer remainingVisits;
    public final String checkedInAt, source;

    public CheckInRecord(int id, int clientId, String clientName, String clientEmail, int eventId, String eventTitle,
                         String eventDate, String eventStartTime, String passTitle, Integer remainingVisits,
                         String checkedInAt, String source) {
        this.id = id;
        this.clientId = clientId;
        this.clientName = clientName;
        this.clientEmail = clientEmail;
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.eventDate = eventDate;
        this.eventStartTime = eventStartTime;
        this.passTitle = passTitle;
        this.remainingVisits = remainingVisits;
        this.checkedInAt = checkedInAt;
        this.source = source;
    }
}
