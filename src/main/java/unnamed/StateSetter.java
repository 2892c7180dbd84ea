/*
 * Serves both as a one-argument callback and as a click over the same state reference. invoke
 * stores whatever it receives, while perform stores the value fixed at construction, so one
 * instance always writes the same value on click.
 */
package unnamed;

import kotlin.Unit;

// Writes a state: as a callback the value it is given (kind 6 search query, 7 camera permission, 1 user name,
// 2 password); as a click its own value (kind 3 the sign-in role, 22 the tab index of an IntState).
public final class StateSetter implements MeasurePolicy, ActionProvider {
    public final Object state;
    public final Object value;
    public final int kind;

    public StateSetter(Object state, int kind) {
        this(state, null, kind);
    }

    public StateSetter(Object state, Object value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ((ObservableValue) state).setValue(arg);
        return Unit.INSTANCE;
    }

    @Override
    public Object perform() {
        // Kind 22 writes through setIntValue, so value must be an Integer there.
        if (kind == 22) {
            ((IntState) state).setIntValue((Integer) value);
        } else {
            ((ObservableValue) state).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
