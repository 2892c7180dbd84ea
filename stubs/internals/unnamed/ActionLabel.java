// Stand-in for the UI toolkit's semantics action value: its label for accessibility services.
package unnamed;

public final class ActionLabel {
    public final CharSequence label;

    public ActionLabel(CharSequence label) {
        this.label = label;
    }
}
