// Stand-in for the UI toolkit's int state holder (tab index, visit count, chosen event id): a new value schedules a composition.
package unnamed;

public final class IntState {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            ActionOwner.stateChanged();
        }
    }
}
