// Stand-in for the UI toolkit's Text.
package unnamed;

public final class TextKit {
    // Bits of defaults mark the parameters left at their default (2 color, 4 fontSize, 6 fontWeight,
    // 17 style); the others then come as null or 0.
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue style,
            ActionOwner composer, int changed, int changed1, int defaults) {
        // fontFamily, overflow, softWrap and minLines are dropped here, while the toolkit's Text
        // applies them.
        UiNode node = composer.node(UiNode.TEXT, modifier);
        node.text = text;
        if ((defaults & 4) == 0) {
            node.color = color;
        }
        boolean styled = (defaults & 1 << 17) == 0 && style != null;
        node.fontSize = Scaffolds.value((defaults & 16) == 0 ? fontSize : styled ? style.fontSize : 0L);
        FontWeightValue weight = (defaults & 64) == 0 ? fontWeight : styled ? style.fontWeight : null;
        node.fontWeight = weight == null ? 0 : weight.weight;
        node.letterSpacing = Scaffolds.value(letterSpacing);
        node.lineHeight = Scaffolds.value(lineHeight);
        node.maxLines = maxLines;
        composer.end(true);
    }
}
