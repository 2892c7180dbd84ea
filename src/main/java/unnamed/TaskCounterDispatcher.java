/*
 * Keeps a packed count of active holders and a lazily created queue of pending Runnables. A plain
 * increment also sets closing. A decrement that brings the count to zero or below while closing is
 * set calls the subclass's shutdown. runNextTask runs at most one queued task and reports whether
 * it ran one.
 */
package unnamed;

public abstract class TaskCounterDispatcher extends TaskDispatcher {
    public static final int BASE;
    public long activeCount;
    public boolean closing;
    public TaskQueue pendingTasks;

    static {
        BASE = 0;
    }

    // shared holders are counted in the upper 32 bits, plain ones in the lower bits
    public final void decrementCount(boolean keepalive) {
        // For example, from 0, incrementCount(false) gives 1 and sets closing, then
        // decrementCount(false) gives 0, so shutdown runs.
        if ((this.activeCount -= keepalive ? 4294967296L : 1L) <= 0L && this.closing) {
            shutdown();
        }
    }

    public final void enqueue(Runnable task) {
        TaskQueue queue = this.pendingTasks;
        if (queue == null) {
            queue = new TaskQueue();
            this.pendingTasks = queue;
        }
        queue.addLast(task);
    }

    public final void incrementCount(boolean keepalive) {
        this.activeCount = (keepalive ? 4294967296L : 1L) + this.activeCount;
        if (!keepalive) {
            this.closing = true;
        }
    }

    public final boolean runNextTask() {
        TaskQueue queue = this.pendingTasks;
        if (queue != null) {
            Runnable returnValue = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            if (returnValue != null) {
                returnValue.run();
                return true;
            }
        }
        return false;
    }

    public abstract long getCapacity();

    public abstract void shutdown();
}
