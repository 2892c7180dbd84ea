// Stand-in for the UI toolkit's semantics action keys.
package unnamed;

public final class SemanticsActions {
    public static final PropertyKey pageUp = new PropertyKey("PageUp");
    public static final PropertyKey pageDown = new PropertyKey("PageDown");
    public static final PropertyKey pageLeft = new PropertyKey("PageLeft");
    public static final PropertyKey pageRight = new PropertyKey("PageRight");
}
