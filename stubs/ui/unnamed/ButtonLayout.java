// Stand-in for the UI toolkit's list-item layout: leading content, the label in the style given, trailing content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ButtonLayout {
    public static void layout(LambdaBody label, Object overline, Function2 leading, Function2 trailing, TextStyleValue style,
            long containerColor, long contentColor, long tonalElevation, long shadowElevation, long minHeight, ActionOwner composer,
            int changed) {
        // Only the style's font size is used; overline, both elevations and minHeight are ignored.
        UiNode node = composer.node(UiNode.ROW, null);
        node.alignment = UiConstants.centerVertically;
        node.background = containerColor;
        node.color = contentColor;
        node.fontSize = style == null ? Float.NaN : Scaffolds.value(style.fontSize);
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        label.invoke(null, composer, 0);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.end(true);
    }
}
