// Stand-in for the UI toolkit's Icon: a small plain shape with its description.
package unnamed;

public final class IconKit {
    // Bit 3 of defaults leaves the tint unset (the content colour).
    public static void icon(VectorImage icon, String description, UiModifier modifier, long tint, ActionOwner composer, int changed,
            int defaults) {
        UiNode node = composer.node(UiNode.ICON, modifier);
        node.image = icon;
        node.text = description;
        if ((defaults & 8) == 0) {
            node.color = tint;
        }
        composer.end(true);
    }
}
