// Stand-in for the coroutine library's dispatched continuation: a continuation bound to its dispatcher, run as a task once dispatched or queued.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchedResume implements ResumeTarget, Runnable {
    public final TaskDispatcher dispatcher;
    public final ResumeTarget continuation;
    // What run resumes with, and mode 1 when a cancelled job's exception replaces it.
    public Object state = SharedHelpers.undefinedState;
    public int mode;
    public final Object countOrElement;
    // null, SharedHelpers.reusableClaimedState while being taken, or the PendingChild reused here.
    public volatile Object reusableChild;

    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedResume.class.getDeclaredField("reusableChild"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchedResume(TaskDispatcher dispatcher, ResumeTarget continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public TaskContext getContext() {
        return continuation.getContext();
    }

    // Unlike SharedHelpers.resumeWith, no job is checked: dispatched when the dispatcher asks, else resumed here.
    @Override
    public void resumeWith(Object result) {
        TaskContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            state = result;
            mode = 0;
            dispatcher.dispatch(context, this);
        } else {
            // Resumes at once, outside the thread's unconfined event loop and the context's thread
            // elements, both of which kotlinx uses for an undispatched resume.
            continuation.resumeWith(result);
        }
    }

    @Override
    public void run() {
        Object taken = state;
        state = SharedHelpers.undefinedState;
        TaskContext context = getContext();
        try {
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            try {
                // Only mode 1 reads the job, even for a failed state; kotlinx also reads it in
                // mode 2, but never for a failure.
                Task task = mode == 1 ? (Task) context.get(Job.Key) : null;
                if (task != null && !task.isActive()) {
                    continuation.resumeWith(ResultKt.createFailure(task.cancellationException()));
                } else if (taken instanceof FailedState) {
                    continuation.resumeWith(ResultKt.createFailure(((FailedState) taken).cause));
                } else {
                    continuation.resumeWith(taken);
                }
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable e) {
            handleFatal(e);
        }
    }

    // A failure of the machinery itself goes to the context's exception handler.
    public void handleFatal(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                new Error("Fatal exception in coroutines machinery for " + this, exception));
    }
}
