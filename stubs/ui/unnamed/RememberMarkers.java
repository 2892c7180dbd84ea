// Stand-in for the UI toolkit's marker of a remembered slot that holds nothing yet.
package unnamed;

public final class RememberMarkers {
    public static final SelectorObject EMPTY = new SelectorObject(0);
}
