// Stand-in for the UI toolkit's Text.
package unnamed;

public final class TextKit {
    // Bits of defaults mark the parameters left at their default: 1 modifier, 2 color, 4 fontSize,
    // 6 fontWeight, 8 letterSpacing, 11 lineHeight, 12 overflow, 14 maxLines, 17 style.
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue style,
            ActionOwner composer, int changed, int changed1, int defaults) {
        UiNode node = composer.node(UiNode.TEXT, (defaults & 2) != 0 ? null : modifier);
        node.text = text;
        if ((defaults & 4) == 0) {
            node.color = color;
        }
        boolean styled = (defaults & 1 << 17) == 0 && style != null;
        node.fontSize = Scaffolds.value((defaults & 16) == 0 ? fontSize : styled ? style.fontSize : 0L);
        FontWeightValue weight = (defaults & 64) == 0 ? fontWeight : styled ? style.fontWeight : null;
        node.fontWeight = weight == null ? 0 : weight.weight;
        node.letterSpacing = Scaffolds.value((defaults & 256) == 0 ? letterSpacing : 0L);
        node.lineHeight = Scaffolds.value((defaults & 1 << 11) == 0 ? lineHeight : 0L);
        node.maxLines = (defaults & 1 << 14) == 0 ? maxLines : 0;
        composer.end(true);
    }
}
