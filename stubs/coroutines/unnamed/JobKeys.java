// Stand-in for the coroutine library's context key of the continuation interceptor (the dispatcher).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class JobKeys {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<ContextElement> JOB = (CoroutineContext.Key) ContinuationInterceptor.Key;
}
