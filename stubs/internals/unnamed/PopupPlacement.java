// Stand-in for the UI toolkit's popup position provider: where a popup of a size goes for an anchor in a window; sizes and the result pack x high and y low.
package unnamed;

public interface PopupPlacement {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDir direction, long popupSize);
}
