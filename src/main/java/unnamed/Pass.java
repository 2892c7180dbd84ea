/*
 * Immutable holder for one card; every field, including the visit counts and the status, is stored
 * as given and set once in the constructor.
 */
package unnamed;

// A card with its visits; the barcode is what the desk scans.
public final class Pass {
    public final int id;
    public final String title, holderName;
    /**
     * These are three separate counts taken as given, for example 10, 6 and 4; none is derived
     * from the others here.
     */
    public final int totalVisits, usedVisits, remainingVisits;
    public final boolean active;
    public final String status;
    public final String expiresAt; // null when the card does not expire
    public final String barcode;

    public Pass(int id, String title, String holderName, int totalVisits, int usedVisits, int remainingVisits,
                boolean active, String status, String expiresAt, String barcode) {
        this.id = id;
        this.title = title;
        this.holderName = holderName;
        this.totalVisits = totalVisits;
        this.usedVisits = usedVisits;
        this.remainingVisits = remainingVisits;
        this.active = active;
        this.status = status;
        this.expiresAt = expiresAt;
        this.barcode = barcode;
    }
}
