// Stand-in for the Kotlin standard library's Result.Failure: a failed result held in place of the value.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
