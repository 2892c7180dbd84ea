/*
 * Composable body for a button-like layout: it skips the group when the composer allows, otherwise
 * wraps label and content into one block and hands it to ButtonLayout.layout along with the stored
 * leading and trailing slots, the style, the four long values and the OnSurface content color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionWrapper implements Function2 {

    public final Function2 leading;
    public final Function2 trailing;
    public final TextStyleValue style;
    public final long modifier;
    public final long size;
    public final long status;
    public final long role;
    public final Function2 label;
    public final ComposableBlock content;

    public CompositionWrapper(Function2 leading, Function2 trailing, TextStyleValue style, long modifier, long size, long status, long role, Function2 label, ComposableBlock content) {
        this.leading = leading;
        this.trailing = trailing;
        this.style = style;
        this.modifier = modifier;
        this.size = size;
        this.status = status;
        this.role = role;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int flags = ((Number) arg2).intValue();
        ActionOwner composer = (ActionOwner) arg1;
        // Bit 1 of flags is the first argument; flags of 2 give (0, false), and any other low bits
        // make the second argument true.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // This block becomes the layout's first argument, ahead of the leading and trailing slots.
        ComposableBlock labelContent = SharedHelpers.rememberLambda(1367541877, new LabelContent(this.label, this.content, 1), composer);
        long color = Themes.contentColor(ColorToken.OnSurface, composer);

        unnamed.ButtonLayout.layout(labelContent, null, this.leading, this.trailing, this.style, this.modifier, color, this.size, this.status, this.role, composer, 6);

        return Unit.INSTANCE;
    }
}
