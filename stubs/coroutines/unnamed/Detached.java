// Stand-in for the coroutine library's marker of a frame that is done and has let go of its dispatched wrapper.
package unnamed;

public final class Detached implements Parent {
    public static final Detached INSTANCE = new Detached();

    @Override
    public TaskContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
