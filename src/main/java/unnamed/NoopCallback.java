/*
 * Accepts any argument, ignores it along with its kind, and returns Unit, so it can stand wherever
 * a one-argument callback is required.
 */
package unnamed;

import kotlin.Unit;

// A one-argument callback that does nothing (an omitted onOpen, the notification permission's answer).
public final class NoopCallback implements MeasurePolicy {
    public final int kind;

    public NoopCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
