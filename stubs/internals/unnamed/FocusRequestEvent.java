// Stand-in for the UI toolkit's scope of a focus enter or exit handler: the direction of the move, and whether the handler cancelled it.
package unnamed;

public final class FocusRequestEvent {
    public final int direction;
    public boolean cancelled;

    public FocusRequestEvent(int direction) {
        this.direction = direction;
    }
}
