// Stand-in for the coroutine library's scope object (CoroutineScope(context)): a context that holds a job.
package unnamed;

public final class CoroutineScope implements ScopeContext {
    public final TaskContext coroutineContext;

    public CoroutineScope(TaskContext coroutineContext) {
        // Kept as given; kotlinx's CoroutineScope(context) adds a Job when none is present.
        this.coroutineContext = coroutineContext;
    }

    @Override
    public TaskContext getCoroutineContext() {
        return coroutineContext;
    }
}
