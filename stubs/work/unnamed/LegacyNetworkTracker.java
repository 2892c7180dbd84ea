// Stand-in for WorkManager's network tracker before API 28.
package unnamed;

import android.content.Context;

/**
 * Keeps its arguments only; tracks no network.
 */
public final class LegacyNetworkTracker {
    public final Context context;
    public final WorkTaskExecutor taskExecutor;

    public LegacyNetworkTracker(Context context, WorkTaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
