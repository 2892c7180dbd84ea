// Stand-in for the UI toolkit's measure scope: the screen density, the layout direction, and the layout a measure block reports.
package unnamed;

import java.util.Map;

public final class DensityScope {
    public final float density;
    public final LayoutDir direction;

    public DensityScope(float density, LayoutDir direction) {
        this.density = density;
        this.direction = direction;
    }

    public float getDensity() {
        return density;
    }

    public LayoutDir getLayoutDirection() {
        return direction;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    // A layout of the given size; its parts are placed at once, and the placement scope is the result. No alignment lines are kept.
    public PlacementHelper layout(int width, int height, Map alignmentLines, MeasurePolicy rulers, MeasureBlock placement) {
        PlacementHelper scope = new PlacementHelper(width, height, direction);
        rulers.invoke(scope);
        placement.place(scope);
        return scope;
    }
}
