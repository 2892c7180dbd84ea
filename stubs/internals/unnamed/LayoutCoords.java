// Stand-in for the UI toolkit's layout coordinates. Sizes pack the int width high and height low; offsets pack the float x high and y low.
package unnamed;

public interface LayoutCoords {
    LayoutCoords parent();

    long size();

    // The box of `coords`, a descendant, in this node's space; with `clip` cut to each ancestor on the way.
    Bounds localBoundsOf(LayoutCoords coords, boolean clip);

    long localToRoot(long offset);
}
