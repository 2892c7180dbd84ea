// Stand-in for the UI toolkit's colour: an ARGB value in a long (16 = unspecified), and a few named ones.
package unnamed;

public final class ColorValue {
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long BLACK = 0xFF000000L;
    public static final long SOFT = 0xFFE6EDE9L;
    public static final long NEUTRAL = 0xFFD5DAD7L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }
}
