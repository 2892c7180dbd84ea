// Stand-in for the UI toolkit's text style: size (a TextUnit) and weight.
package unnamed;

public final class TextStyleValue {
    public final long fontSize;
    public final FontWeightValue fontWeight;

    public TextStyleValue(long fontSize, FontWeightValue fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
