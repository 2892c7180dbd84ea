package unnamed;

// The app's shared content holders and the small library values the screens read beside them.
public final class SharedContent {
    // The focused child of a focus node: the nearest focus node below it, in its own chain or in
    // the layout nodes under it, that is active, an active parent or captured.
    public static FocusNode activeChild(FocusNode node) {
        if (!node.node.attached) {
            return null;
        }
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        stack.add(node.node.child);
        while (stack.size > 0) {
            for (ModifierNode current = Components.popOrNull(stack); current != null; current = current.child) {
                ModifierNode found = current;
                if (current instanceof DelegatingNode) {
                    for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                        if (delegate instanceof FocusNode) {
                            found = delegate;
                        }
                    }
                }
                if (found instanceof FocusNode) {
                    if (((FocusNode) found).focusState() != FocusStateKind.Inactive) {
                        return (FocusNode) found;
                    }
                    break;
                }
                if (current.child == null) {
                    MathUtils.collectChildren(stack, current);
                }
            }
        }
        return null;
    }

    // Whether a semantics node declares any of the page scroll actions.
    public static boolean hasScrollActions(AccessNode node) {
        PropertyMap properties = node.semantics.properties;
        return properties.containsKey(SemanticsActions.pageUp) || properties.containsKey(SemanticsActions.pageDown)
                || properties.containsKey(SemanticsActions.pageLeft) || properties.containsKey(SemanticsActions.pageRight);
    }

    // Library values: the start/top arrangements and the card defaults.
    public static final Spacing horizontalStart = new Spacing(0.0F, new MiscKit(0));
    public static final Spacing verticalTop = new Spacing(0.0F, new MiscKit(0));

    public static CardColors cardColors(long container, ActionOwner composer, int changed) {
        return new CardColors(container, container == Palette.text ? ColorValue.WHITE : Palette.text);
    }

    // The card's elevation in dp (bits of defaults: its pressed, focused ... elevations, left alike).
    public static Float cardElevation(float elevation, int defaults) {
        return elevation;
    }
}
