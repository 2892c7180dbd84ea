// Stand-in for the UI runtime's writable state, set from the main thread and read anywhere.
package unnamed;

public final class MutableStateValue implements StateValue {
    private volatile Object value;

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
