// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    private static final VectorImage HOME = VectorBuilder.plain("Home");
    private static final VectorImage EVENTS = VectorBuilder.plain("Event");

    public static VectorImage homeIcon() {
        return HOME;
    }

    public static VectorImage eventsIcon() {
        return EVENTS;
    }

    // An icon button; its text for the renderer is the description, else the icon's name.
    public static void iconButton(int changed, VectorImage icon, ActionProvider onClick, ActionOwner composer, UiModifier modifier,
            String description, Object colors, boolean selected) {
        // colors is ignored here; the toolkit's icon button applies it.
        UiNode node = composer.node(UiNode.ICON_BUTTON, modifier);
        node.image = icon;
        node.text = description == null ? icon.name : description;
        node.onClick = onClick;
        node.selected = selected;
        composer.end(true);
    }
}
