// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class UiExtras {
    // A text range packed with the start in the high 32 bits and the end in the low 32 bits.
    public static long textRange(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    // Shows the host's current message; a tap dismisses it.
    public static void snackbarHost(MessageHostState host, UiModifier modifier, Object snackbar, ActionOwner composer, int changed) {
        String message = (String) host.current.getValue();
        composer.startReplaceGroup(message == null ? 0 : 1);
        // Unlike the toolkit's host, nothing here dismisses the message when its duration ends.
        if (message != null) {
            UiNode node = composer.node(UiNode.SNACKBAR, modifier);
            node.text = message;
            node.background = 0xFF2B332FL;
            node.color = ColorValue.WHITE;
            node.onClick = node.onDismiss = () -> {
                host.dismiss();
                return kotlin.Unit.INSTANCE;
            };
            composer.end(true);
        }
        composer.end(false);
    }
}
