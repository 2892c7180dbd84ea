// Stand-in for WorkManager's work launcher, which hands work to the processor on the task executor.
package unnamed;

public final class LauncherImpl {
    public final WorkProcessor processor;
    public final WorkTaskExecutor taskExecutor;

    public LauncherImpl(WorkProcessor processor, WorkTaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }
}
