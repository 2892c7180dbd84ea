package unnamed;

public final class TextGeometricTransform {

    /**
     * Transform with a scaleX of 1 and a skewX of 0.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1f, 0f);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final float scaleX;

    public final float skewX;

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", " + "skewX=" + skewX + ')';
    }

    @Override
    public int hashCode() {
        // Both fields are combined with the usual 31 multiplier, so swapping the scaleX and skewX
        // values changes the hash. Adding 0 turns -0 into 0, as equals holds the two zeros equal.
        int result = Float.hashCode(this.scaleX + 0f);
        result = result * 31 + Float.hashCode(this.skewX + 0f);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) o;
        // Compares with ==, so a NaN field makes an instance unequal to any other instance, even
        // one with identical fields.
        return this.scaleX == other.scaleX && this.skewX == other.skewX;
    }
}
