/*
 * Immutable holder for one booking row. Values that may be absent are boxed Integers or strings
 * that can be null.
 */
package unnamed;

// One client's booking of an event, as an admin sees it.
public final class Registration {
    public final int id;
    /**
     * An Integer, so it can be null; it has to be checked before unboxing.
     */
    public final Integer clientId;
    public final String displayName, contact, phone;
    public final int participants;
    public final String status;
    /**
     * Shown after the attended label only when it is non-null.
     */
    public final String checkedInAt;
    public final boolean attended;
    /**
     * When passTitle is null, PairCardLambda shows no card line; remainingVisits is appended there
     * only when non-null.
     */
    public final String passTitle;
    public final Integer totalVisits, remainingVisits;

    public Registration(int id, Integer clientId, String displayName, String contact, String phone, int participants,
                        String status, String checkedInAt, boolean attended, String passTitle, Integer totalVisits,
                        Integer remainingVisits) {
        this.id = id;
        this.clientId = clientId;
        this.displayName = displayName;
        this.contact = contact;
        this.phone = phone;
        this.participants = participants;
        this.status = status;
        this.checkedInAt = checkedInAt;
        this.attended = attended;
        this.passTitle = passTitle;
        this.totalVisits = totalVisits;
        this.remainingVisits = remainingVisits;
    }
}
