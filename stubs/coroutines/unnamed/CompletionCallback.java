// Stand-in for the coroutine library's completion handler: whether it runs once the job starts cancelling, and the call with the cause.
package unnamed;

public interface CompletionCallback {
    boolean onCancelling();

    void invoke(Throwable cause);
}
