/*
 * Runnable that resolves a status from its request token and passes it to the sink. The mode
 * chooses which sink method receives it.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final int mode;

    public final ResultSink target;
    public final RequestToken source;

    /**
     * The CallbackHelper argument is not stored, because run() uses the static
     * CallbackHelper.resolveStatus.
     */
    public ResultDispatcher(ResultSink target, CallbackHelper callbackHelper, RequestToken requestToken, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = requestToken;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                final int status = CallbackHelper.resolveStatus(this.source);
                this.target.acceptStatus(status);
                return;
            // Any mode other than 0 delivers the status through acceptAlternateStatus.
            default:
                final int status2 = CallbackHelper.resolveStatus(this.source);
                this.target.acceptAlternateStatus(status2);
        }
    }
}
