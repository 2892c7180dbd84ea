// Stand-in for the UI toolkit's observable state holder: a write of a new value schedules a composition.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableValue implements StateValue {
    private volatile Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            ActionOwner.stateChanged();
        }
    }
}
