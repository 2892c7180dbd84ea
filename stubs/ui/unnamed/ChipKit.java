// Stand-in for the UI toolkit's chip defaults.
package unnamed;

public final class ChipKit {
    public static final Insets4 contentPadding = new Insets4(16.0F, 8.0F, 16.0F, 8.0F);

    public static ChipColors colorsFrom(SchemeColors scheme) {
        return new ChipColors(scheme.surface, scheme.onSurface, ColorValue.NEUTRAL, scheme.onSurfaceVariant);
    }

    // The elevation in dp (bits of defaults: the other elevations, left at this one).
    public static Float elevation(float elevation, int defaults) {
        return elevation;
    }
}
