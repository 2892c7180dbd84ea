/*
 * Holds one account's server data as a flat record: role, profile, passes, bookings, history,
 * events, stats and check-ins. Each field is set once in the constructor and never reassigned, and
 * screens read the fields directly.
 */
package unnamed;

import java.util.ArrayList;

// One account as the server describes it: the signed-in person, an admin's open client or a scanned card's holder.
public final class SearchParams {
    public final String role;
    public final Profile profile;
    public final ArrayList<Pass> passes;
    public final ArrayList<FavoriteItem> upcomingBookings;
    public final ArrayList<FavoriteItem> history;
    // The events: upcoming ones, or a scanned card's candidates.
    public final ArrayList<EventEntry> items;
    public final DashboardStats stats;
    public final ArrayList<CheckInRecord> checkIns;

    /**
     * Stores every argument as given, lists included, so a later change to a passed list shows
     * through this record. No argument is checked for null.
     */
    public SearchParams(String role, Profile profile, ArrayList<Pass> passes, ArrayList<FavoriteItem> upcomingBookings,
                        ArrayList<FavoriteItem> history, ArrayList<EventEntry> items, DashboardStats stats,
                        ArrayList<CheckInRecord> checkIns) {
        this.role = role;
        this.profile = profile;
        this.passes = passes;
        this.upcomingBookings = upcomingBookings;
        this.history = history;
        this.items = items;
        this.stats = stats;
        this.checkIns = checkIns;
    }
}
