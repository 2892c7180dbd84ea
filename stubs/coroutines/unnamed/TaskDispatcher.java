// Stand-in for the coroutine library's dispatcher base: a kotlinx CoroutineDispatcher, which a context holds under the interceptor key.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher implements ContextElement {
}
