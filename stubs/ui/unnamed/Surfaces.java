// Stand-in for the UI toolkit's Surface.
package unnamed;

public final class Surfaces {
    // Bits of defaults: 1 shape, 3 contentColor, 4 tonalElevation, 5 shadowElevation.
    public static void surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, LambdaBody content, ActionOwner composer, int changed, int defaults) {
        UiNode node = composer.node(UiNode.BOX, modifier);
        node.background = color;
        node.shape = (defaults & 2) != 0 ? null : shape;
        if ((defaults & 8) == 0) {
            node.color = contentColor;
        }
        node.elevation = (defaults & 32) != 0 ? 0.0F : shadowElevation;
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
