// Stand-in for the UI toolkit's column layout helpers.
package unnamed;

public final class Columns {
    public static ColumnPolicy policy(Spacing arrangement, HorizontalAlignment alignment, ActionOwner composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
