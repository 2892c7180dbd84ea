// Stand-in for the UI toolkit's composable function without a receiver: (composer, changed).
package unnamed;

public interface SuspendContext {
    Object invoke(Object composer, Object changed);
}
