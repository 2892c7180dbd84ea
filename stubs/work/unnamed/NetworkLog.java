// Stand-in for the log tag of WorkManager's network tracker.
package unnamed;

public final class NetworkLog {
    public static final String TAG = "WM-NetworkStateTracker";
}
