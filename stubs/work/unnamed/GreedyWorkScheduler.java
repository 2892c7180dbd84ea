// Stand-in for WorkManager's in-process scheduler, which starts work through the launcher once the trackers allow it.
package unnamed;

import android.content.Context;

/**
 * Only keeps its arguments; WorkManager's GreedyScheduler also schedules and cancels work through
 * them.
 */
public final class GreedyWorkScheduler implements WorkScheduler {
    public final Context context;
    public final WorkConfig configuration;
    public final TrackerSet trackers;
    public final WorkProcessor processor;
    public final LauncherImpl launcher;
    public final WorkTaskExecutor taskExecutor;

    public GreedyWorkScheduler(Context context, WorkConfig configuration, TrackerSet trackers, WorkProcessor processor,
            LauncherImpl launcher, WorkTaskExecutor taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
    }
}
