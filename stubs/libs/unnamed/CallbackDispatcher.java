// Stand-in for the emoji library's runnable that tells the init callbacks on the main thread how the load ended.
package unnamed;

import java.util.List;

public final class CallbackDispatcher implements Runnable {
    public final List callbacks;
    public final int state;

    // A failed load leaves each callback's flag false, so the error is not passed on.
    public CallbackDispatcher(List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public void run() {
        // EmojiCompat would call onFailed on each callback, but here any state other than 1
        // reaches nobody.
        if (state != 1) {
            return;
        }
        for (Object callback : callbacks) {
            ((LoadCallback) callback).onInitialized();
        }
    }
}
