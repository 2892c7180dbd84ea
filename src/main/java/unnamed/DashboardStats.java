/*
 * Four immutable counters: upcoming events, upcoming bookings, check-ins today and active passes.
 */
package unnamed;

public final class DashboardStats {
    public final int upcomingEvents, upcomingBookings, checkinsToday, activePasses;

    public DashboardStats(int upcomingEvents, int upcomingBookings, int checkinsToday, int activePasses) {
        this.upcomingEvents = upcomingEvents;
        this.upcomingBookings = upcomingBookings;
        this.checkinsToday = checkinsToday;
        this.activePasses = activePasses;
    }
}
