// Stand-in for the UI toolkit's box layout helpers.
package unnamed;

public final class Boxes {
    /**
     * propagateMinConstraints is ignored.
     */
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
