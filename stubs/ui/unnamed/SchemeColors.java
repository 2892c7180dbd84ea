// Stand-in for the UI toolkit's colour scheme, the value of SchemeLocals.colorScheme.
package unnamed;

public final class SchemeColors {
    public final long surface = Palette.surface;
    public final long onSurface = Palette.text;
    public final long onSurfaceVariant = Palette.muted;

    public long color(ColorToken token) {
        // Every token but OnSurface gives onSurfaceVariant here, while the toolkit's scheme maps
        // each role to its own colour.
        return token == ColorToken.OnSurface ? onSurface : onSurfaceVariant;
    }
}
