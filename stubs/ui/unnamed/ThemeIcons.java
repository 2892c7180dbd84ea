// Stand-in for the UI toolkit's automatic-choice icon.
package unnamed;

public final class ThemeIcons {
    private static final VectorImage AUTO = VectorBuilder.plain("AutoAwesome");

    public static VectorImage autoIcon() {
        return AUTO;
    }
}
