// Stand-in for the UI toolkit's focus properties of a focus node: whether it can take focus, and the handlers run when focus enters or leaves it.
package unnamed;

public final class FocusProps {
    public boolean canFocus = true;
    public Handler onEnter = event -> { };
    public Handler onExit = event -> { };

    public interface Handler {
        void handle(FocusRequestEvent event);
    }
}
