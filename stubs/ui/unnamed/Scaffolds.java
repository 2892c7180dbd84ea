// Stand-in for the UI toolkit's Scaffold with a bottom tab bar, and its text units.
package unnamed;

public final class Scaffolds {
    // A text size in sp; 0 stays "unspecified".
    public static long sp(int value) {
        return 1L << 32 | value;
    }

    static float value(long unit) {
        return unit == 0L ? Float.NaN : (int) unit;
    }

    // The content gets the padding the bars leave it (none: the renderer lays the bar out below).
    public static void scaffold(UiModifier modifier, Object topBar, LambdaBody bottomBar, Object snackbarHost, Object floatingButton,
            int floatingPosition, long containerColor, long contentColor, Object insets, LambdaBody content, ActionOwner composer,
            int changed) {
        // topBar, snackbarHost, floatingButton and contentColor are ignored here, while the
        // toolkit's Scaffold shows the bars and button and colours its content.
        UiNode node = composer.node(UiNode.SCAFFOLD, modifier);
        node.background = containerColor;
        composer.slot("content", content, new Insets4(0.0F, 0.0F, 0.0F, 0.0F));
        composer.slot("bottomBar", bottomBar, null);
        composer.end(true);
    }

    // One item of the bottom tab bar.
    public static void tab(String label, VectorImage icon, boolean selected, ActionProvider onClick, ActionOwner composer) {
        UiNode node = composer.node(UiNode.TAB, new WeightModifier(1.0F, true));
        node.text = label;
        node.image = icon;
        node.selected = selected;
        node.onClick = onClick;
        composer.end(true);
    }
}
