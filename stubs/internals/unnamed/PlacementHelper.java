// Stand-in for the UI toolkit's placement scope: the position (x high, y low) each placeable gets in a parent of a size and a layout direction.
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class PlacementHelper {
    public final int parentWidth;
    public final int parentHeight;
    public final LayoutDir direction;
    public final Map<PlaceableItem, Long> positions = new IdentityHashMap<>();

    public PlacementHelper(int parentWidth, int parentHeight, LayoutDir direction) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.direction = direction;
    }

    public static void place(PlacementHelper scope, PlaceableItem item, int x, int y) {
        scope.positions.put(item, (long) x << 32 | y & 0xffffffffL);
    }

    // Mirrored in a right-to-left parent; a missing item is not placed.
    public static void placeRelative(PlacementHelper scope, PlaceableItem item, int x, int y) {
        if (item != null) {
            place(scope, item, scope.direction == LayoutDir.Ltr ? x : scope.parentWidth - item.width - x, y);
        }
    }
}
