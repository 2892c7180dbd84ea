// Stand-in for the UI toolkit's fill modifier: a fraction of the parent's width and/or height.
package unnamed;

public final class FillModifier extends UiModifier {
    public FillModifier(float widthFraction, float heightFraction) {
        super(FILL, widthFraction, heightFraction, 0, 0, 0, null);
    }
}
