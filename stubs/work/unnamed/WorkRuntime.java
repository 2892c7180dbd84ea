// Stand-in for WorkManager's runtime: everything createWorkRuntime builds.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.List;

/**
 * Stores the parts only; WorkManagerImpl also enqueues and cancels work with them.
 */
public final class WorkRuntime {
    public final Context context;
    public final WorkConfig configuration;
    public final WorkTaskExecutor taskExecutor;
    public final WorkDatabase database;
    public final List schedulers;
    public final WorkProcessor processor;
    public final TrackerSet trackers;

    public WorkRuntime(Context context, WorkConfig configuration, WorkTaskExecutor taskExecutor, WorkDatabase database,
            List schedulers, WorkProcessor processor, TrackerSet trackers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.schedulers = schedulers;
        this.processor = processor;
        this.trackers = trackers;
    }
}
