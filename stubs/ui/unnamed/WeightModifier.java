// Stand-in for the UI toolkit's weight modifier of a row or column child.
package unnamed;

public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        // The fill flag is ignored. In the toolkit, fill set to false lets the child be smaller
        // than its weighted share.
        super(WEIGHT, weight, 0, 0, 0, 0, null);
    }
}
