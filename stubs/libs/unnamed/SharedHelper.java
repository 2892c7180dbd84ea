// Stand-in for small library helpers that share one class (closing resources, placement, the emoji load callback).
package unnamed;

public class SharedHelper {
    // Closes after a failure: an error from close is added to the failure as suppressed.
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    // As the emoji metadata loader's callback: the load succeeded or failed.
    public void onLoaded() {
        EmojiLoader.getInstance().finishLoad(1);
    }

    public void onFailed() {
        EmojiLoader.getInstance().finishLoad(2);
    }
}
