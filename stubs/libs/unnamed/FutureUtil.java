// Stand-in for the futures library's helpers.
package unnamed;

public final class FutureUtil {
    // A future that is already done with value.
    public static FutureResult toFuture(Object value) {
        FutureResult future = new FutureResult();
        future.complete(value);
        return future;
    }
}
