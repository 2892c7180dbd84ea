// Stand-in for the UI toolkit's visit check-in icon.
package unnamed;

public final class VisitedIcons {
    private static final VectorImage VISITED = VectorBuilder.plain("HowToReg");

    public static VectorImage get() {
        return VISITED;
    }
}
