// Stand-in for WorkManager's processor, which runs work against the database.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

/**
 * Keeps its arguments only; runs no work.
 */
public final class WorkProcessor {
    public final Context context;
    public final WorkConfig configuration;
    public final WorkTaskExecutor taskExecutor;
    public final WorkDatabase database;

    public WorkProcessor(Context context, WorkConfig configuration, WorkTaskExecutor taskExecutor, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }
}
