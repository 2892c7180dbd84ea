// Stand-in for WorkManager's main-thread executor: runs each task on the task executor's main handler.
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final WorkTaskExecutor owner;

    public MainThreadExecutor(WorkTaskExecutor owner) {
        this.owner = owner;
    }

    public void execute(Runnable task) {
        owner.mainHandler.post(task);
    }
}
