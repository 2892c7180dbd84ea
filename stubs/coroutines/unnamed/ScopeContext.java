// Stand-in for the coroutine library's scope interface, which ApiClient implements: a kotlinx CoroutineScope whose context is a TaskContext.
package unnamed;

public interface ScopeContext extends kotlinx.coroutines.CoroutineScope {
    @Override
    TaskContext getCoroutineContext();
}
