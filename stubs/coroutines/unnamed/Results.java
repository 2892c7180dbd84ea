// Stand-in for the coroutine library's reading of the kotlin Result values continuations are resumed with.
package unnamed;

import kotlin.Result;

public final class Results {
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
