// Stand-in for the UI runtime's state that never changes.
package unnamed;

public final class FixedStateValue implements StateValue {
    public final boolean value;

    public FixedStateValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
