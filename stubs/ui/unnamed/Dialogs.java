// Stand-in for the UI toolkit's dialog: a layer over the screen that the user can dismiss.
package unnamed;

public final class Dialogs {
    public static void dialog(ActionProvider onDismiss, UiModifier modifier, Object state, float maxWidth, boolean gesturesEnabled, RoundedShape shape,
            long containerColor, long contentColor, long elevation, Object scrim, Object handle, Object insets, LambdaBody content,
            ActionOwner composer, int changed) {
        UiNode node = composer.node(UiNode.DIALOG, modifier);
        node.onDismiss = onDismiss;
        // contentColor and elevation are ignored here; the toolkit applies them.
        node.background = containerColor;
        node.shape = shape;
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
