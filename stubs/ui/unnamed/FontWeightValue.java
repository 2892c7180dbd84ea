// Stand-in for the UI toolkit's font weight (100 to 900).
package unnamed;

/**
 * Takes any weight, while the toolkit's FontWeight throws outside 1–1000.
 */
public final class FontWeightValue {
    public static final FontWeightValue medium = new FontWeightValue(500);
    public static final FontWeightValue semiBold = new FontWeightValue(600);
    public static final FontWeightValue bold = new FontWeightValue(700);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
