// Stand-in for the coroutine library's reusable cancellable continuation: it holds its registration with the job until detached.
package unnamed;

public final class PendingChild {
    public Disposable parentHandle;

    public PendingChild(Disposable parentHandle) {
        this.parentHandle = parentHandle;
    }

    public void detach() {
        Disposable handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}
