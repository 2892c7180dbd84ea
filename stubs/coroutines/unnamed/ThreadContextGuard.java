// Stand-in for the coroutine library's undispatched coroutine as it guards thread context: whether the context may be restored now.
package unnamed;

public interface ThreadContextGuard {
    boolean clearThreadContext();
}
