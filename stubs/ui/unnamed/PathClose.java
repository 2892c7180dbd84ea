// Stand-in for the UI toolkit's path command that closes the current outline.
package unnamed;

public final class PathClose extends PathCommand {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(0);
    }
}
