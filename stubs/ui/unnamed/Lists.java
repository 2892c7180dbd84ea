// Stand-in for the UI toolkit's LazyColumn (every item composed) and text field.
package unnamed;

public final class Lists {
    // content is given the list scope (EventScreenState) and adds the items there.
    public static void lazyColumn(int changed, int defaults, Object state, Spacing arrangement, HorizontalAlignment alignment,
            Object flingBehavior, MeasurePolicy content, ActionOwner composer, Object overscroll, UiModifier modifier,
            Insets4 contentPadding, boolean reverseLayout) {
        // state, flingBehavior and reverseLayout are ignored; the toolkit's list scrolls by state
        // and reverses its order on reverseLayout.
        UiNode node = composer.node(UiNode.LIST, modifier);
        node.spacing = arrangement == null ? 0.0F : arrangement.space;
        node.alignment = alignment;
        if (contentPadding != null) {
            node.padding[0] += contentPadding.start;
            node.padding[1] += contentPadding.top;
            node.padding[2] += contentPadding.end;
            node.padding[3] += contentPadding.bottom;
        }
        EventScreenState scope = new EventScreenState();
        content.invoke(scope);
        scope.compose(composer);
        composer.end(true);
    }

    // Bit 3 of defaults leaves enabled at true. A non-null visualTransformation hides the text
    // (password); placeholder, leading and trailing are shown beside the field.
    public static void textField(String value, MeasurePolicy onValueChange, UiModifier modifier, boolean enabled, Object textStyle,
            LambdaBody placeholder, LambdaBody trailing, LambdaBody leading, Object visualTransformation, Object keyboardOptions,
            boolean singleLine, int maxLines, int minLines, RoundedShape shape, Object colors, ActionOwner composer, int changed,
            int defaults) {
        UiNode node = composer.node(UiNode.TEXT_FIELD, modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.password = visualTransformation != null;
        // maxLines, minLines, textStyle and keyboardOptions are ignored here, unlike in the
        // toolkit's field.
        node.singleLine = singleLine;
        node.shape = shape;
        composer.slot("placeholder", placeholder, null);
        composer.slot("leading", leading, null);
        composer.slot("trailing", trailing, null);
        composer.end(true);
    }
}
