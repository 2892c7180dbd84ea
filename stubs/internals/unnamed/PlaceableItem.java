// Stand-in for the UI toolkit's placeable: a measured part of a layout, with its size in pixels.
package unnamed;

public final class PlaceableItem {
    public final int width;
    public final int height;

    public PlaceableItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
