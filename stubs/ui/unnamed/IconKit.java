// Stand-in for the UI toolkit's Icon: a small plain shape with its description.
package unnamed;

public final class IconKit {
    // Bits of defaults: 2 modifier, 3 tint.
    public static void icon(VectorImage icon, String description, UiModifier modifier, long tint, ActionOwner composer, int changed,
            int defaults) {
        UiNode node = composer.node(UiNode.ICON, (defaults & 4) != 0 ? null : modifier);
        node.image = icon;
        node.text = description;
        if ((defaults & 8) == 0) {
            node.color = tint;
        }
        composer.end(true);
    }
}
