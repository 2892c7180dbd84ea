// Stand-in for the futures library's completer: the one way to complete the future it was made for.
package unnamed;

public final class FutureCompleter {
    public final FutureResult future;

    public FutureCompleter(FutureResult future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }
}
