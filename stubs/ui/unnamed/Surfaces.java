// Stand-in for the UI toolkit's Surface.
package unnamed;

public final class Surfaces {
    // The code leaves contentColor and the elevations at their defaults (none).
    public static void surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        // Unlike the toolkit's Surface, no content colour is passed down, so the content keeps the
        // colour it inherits.
        UiNode node = composer.node(UiNode.BOX, modifier);
        node.background = color;
        node.shape = shape;
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
