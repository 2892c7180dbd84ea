// Stand-in for WorkManager's broadcast constraint trackers; kind 0 is charging, 1 battery not low, 2 storage not low.
package unnamed;

import android.content.Context;

public final class StateTracker {
    public final Context context;
    public final WorkTaskExecutor taskExecutor;
    public final int kind;

    public StateTracker(Context context, WorkTaskExecutor taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }
}
