// Stand-in for WorkManager's task executor: the main-thread handler and executor, the serial background executor and its dispatcher.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/**
 * All four fields start null here, unlike WorkManagerTaskExecutor, whose constructor builds them.
 */
public final class WorkTaskExecutor {
    public Handler mainHandler;
    public Executor mainExecutor;
    public Executor serialExecutor;
    public TaskDispatcher dispatcher;
}
