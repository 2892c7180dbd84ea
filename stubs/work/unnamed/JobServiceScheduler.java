// Stand-in for WorkManager's scheduler through the system job service.
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

/**
 * Keeps its arguments only; SystemJobScheduler hands work to JobScheduler.
 */
public final class JobServiceScheduler implements WorkScheduler {
    public final Context context;
    public final WorkDatabase database;
    public final WorkConfig configuration;

    public JobServiceScheduler(Context context, WorkDatabase database, WorkConfig configuration) {
        this.context = context;
        this.database = database;
        this.configuration = configuration;
    }
}
