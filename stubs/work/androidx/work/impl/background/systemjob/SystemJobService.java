// Stand-in for WorkManager's job service; the app schedules no work of its own, so each job is done at once.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    /**
     * Nothing runs here, while WorkManager's service starts the job's work and returns true.
     */
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
