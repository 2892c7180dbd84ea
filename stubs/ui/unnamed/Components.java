// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Components {
    // The owner view of an attached modifier node (through the node it is a delegate of).
    public static OwnerView requireOwner(ModifierNode node) {
        OwnerView owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static LayoutNodeImpl requireLayoutNode(ModifierNode node) {
        LayoutNodeImpl layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: is the node attached?");
        }
        return layoutNode;
    }

    // The last node of a search stack, or null when there is none.
    public static ModifierNode popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    // Bit 5 of defaults leaves alpha at 1.
    public static void image(Object painter, String description, UiModifier modifier, Object alignment, android.widget.ImageView.ScaleType scale,
            float alpha, ActionOwner composer, int changed, int defaults) {
        // alignment is ignored here, while the toolkit's image places its painter by it.
        UiNode node = composer.node(UiNode.IMAGE, modifier);
        node.image = painter;
        node.text = description;
        node.scaleType = scale;
        node.alpha *= (defaults & 32) != 0 ? 1.0F : alpha;
        composer.end(true);
    }

    // A dialog whose title, text and buttons are slots of the DIALOG node.
    public static void alertDialog(ActionProvider onDismiss, LambdaBody confirmButton, UiModifier modifier, LambdaBody dismissButton,
            LambdaBody title, LambdaBody text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ActionOwner composer, int changed, int defaults) {
        // The shape, containerColor and colour arguments are ignored: the dialog is always white
        // with a 28 dp rounded shape, where the toolkit's dialog uses the arguments.
        UiNode node = composer.node(UiNode.DIALOG, modifier);
        node.onDismiss = onDismiss;
        node.background = ColorValue.WHITE;
        node.shape = Shapes.rounded(28.0F);
        composer.slot("title", title, null);
        composer.slot("text", text, null);
        composer.slot("dismiss", dismissButton, null);
        composer.slot("confirm", confirmButton, null);
        composer.end(true);
    }

    // No animation: content shows the current target at once. Its remembered values are kept
    // while the target stays set (or stays null).
    public static void crossfade(Object target, UiModifier modifier, Object animationSpec, Object contentKey, String label, Object extra,
            LambdaBody content, ActionOwner composer, int changed) {
        composer.node(UiNode.BOX, modifier);
        composer.startReplaceGroup(target == null ? 0 : 1);
        content.invoke(target, composer, 0);
        composer.end(false);
        composer.end(true);
    }

    // A view that the code makes itself (the camera preview), shown as it is in the node's place.
    public static void androidView(android.view.View view, UiModifier modifier, ActionOwner composer) {
        composer.node(UiNode.VIEW, modifier).view = view;
        composer.end(true);
    }
}
