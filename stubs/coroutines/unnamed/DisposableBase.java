// Stand-in for the coroutine library's base of compiled suspend-function frames.
package unnamed;

public abstract class DisposableBase implements Parent {

    // The caller's frame; these frames hand their results on through their owners.
    public DisposableBase(Parent completion) {
    }

    // Runs the frame's body again with the value it is resumed with: its result, or COROUTINE_SUSPENDED.
    public abstract Object resumeWith(Object result);

    // Lets go of what the frame holds once it is done.
    public abstract void dispose();
}
