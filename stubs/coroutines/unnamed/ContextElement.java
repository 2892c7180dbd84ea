// Stand-in for the coroutine library's context element as DisposableNode reads it: a kotlin CoroutineContext element.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
