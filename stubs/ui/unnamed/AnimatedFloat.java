// Stand-in for the UI toolkit's animated float: its value state, which stays at the start value.
package unnamed;

public final class AnimatedFloat {
    public final ObservableValue animatedValue;

    public AnimatedFloat(float initial) {
        this.animatedValue = new ObservableValue(initial);
    }
}
