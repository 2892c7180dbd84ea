// Stand-in for the coroutine library's job as the library pieces call it: a kotlinx Job, with its cancellation exception and completion handlers under their names.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public interface Task extends Job {
    CancellationException cancellationException();

    Disposable onCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);
}
