// Stand-in for the coroutine library's job base: kotlinx's JobSupport, which keeps the job's state, children and handlers.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobSupport;

public class TaskSupport extends JobSupport implements Task {

    public TaskSupport(Task parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public CancellationException cancellationException() {
        return getCancellationException();
    }

    @Override
    public Disposable onCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, handler)::dispose;
    }

    // The callback says itself whether it runs as soon as the job starts cancelling.
    public Disposable invokeOnCompletion(boolean invokeImmediately, CompletionCallback callback) {
        return onCompletion(callback.onCancelling(), invokeImmediately, cause -> {
            callback.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
