// Stand-in for the coroutine library's per-thread event loop: each thread's TaskCounterDispatcher, whose queued tasks run when it is drained.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LoopQueues extends TaskCounterDispatcher {
    static final ThreadLocal<LoopQueues> loops = ThreadLocal.withInitial(LoopQueues::new);

    public static TaskCounterDispatcher current() {
        return loops.get();
    }

    // A block dispatched to the loop waits in its queue for the thread to drain it.
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        enqueue(block);
    }

    // The number of tasks waiting.
    @Override
    public long getCapacity() {
        return pendingTasks == null ? 0 : pendingTasks.size();
    }

    // A loop that shuts down leaves its thread; the next current() makes a new one.
    @Override
    public void shutdown() {
        if (loops.get() == this) {
            loops.remove();
        }
    }
}
