// Stand-in for WorkManager's set of constraint trackers.
package unnamed;

import android.content.Context;

public final class TrackerSet {
    public final int kind;
    public Context context;
    public StateTracker charging;
    public StateTracker batteryNotLow;
    public LegacyNetworkTracker network;
    public StateTracker storage;

    public TrackerSet(int kind) {
        this.kind = kind;
    }
}
