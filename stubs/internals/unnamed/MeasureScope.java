// Stand-in for the UI toolkit's measurable child: a part of a preferred size, measured within constraints.
package unnamed;

public final class MeasureScope {
    public final int width;
    public final int height;

    public MeasureScope(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public PlaceableItem measure(long constraints) {
        // Minimum constraints are ignored, unlike the toolkit, which raises the measured size to
        // them.
        return new PlaceableItem(Math.min(width, (int) (constraints >> 32)), Math.min(height, (int) constraints));
    }
}
