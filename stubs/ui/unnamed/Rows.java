// Stand-in for the UI toolkit's row layout helpers.
package unnamed;

public final class Rows {
    public static RowPolicy policy(Spacing arrangement, VerticalAlignment alignment, ActionOwner composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
