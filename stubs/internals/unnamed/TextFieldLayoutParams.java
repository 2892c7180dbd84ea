// Stand-in for the UI toolkit's text field layout settings: icon padding (dp), colours, content padding (dp) and whether the field is one line.
package unnamed;

public final class TextFieldLayoutParams {
    public final float iconPadding;
    public final ColorSpec colors;
    public final Insets4 fontMetrics;
    public final boolean singleLine;

    public TextFieldLayoutParams(float iconPadding, ColorSpec colors, Insets4 fontMetrics, boolean singleLine) {
        this.iconPadding = iconPadding;
        this.colors = colors;
        this.fontMetrics = fontMetrics;
        this.singleLine = singleLine;
    }

    /**
     * The y of an item below `offset`: centred in `available` for a single line, else at the top
     * padding, and never above the lower half of a floating label. 0 for a missing item.
     */
    public static int verticalPosition(int offset, TextFieldLayoutParams params, int available, int topPadding, PlaceableItem label, PlaceableItem item) {
        if (item == null) {
            return 0;
        }
        int y = params.singleLine ? Math.round((available - item.height) / 2.0f) : topPadding;
        return offset + (label == null ? y : Math.max(y, label.height / 2));
    }
}
