// Stand-in for the UI toolkit's vector defaults: the path fill type (0 = non-zero).
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
}
