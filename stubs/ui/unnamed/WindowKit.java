// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class WindowKit {
    // A scope over the context; a context without a job gets a new one.
    public static CoroutineScope createScope(TaskContext context) {
        return new CoroutineScope(context.get(UiConstants.jobKey) != null ? context : context.plus(new CompletableTask(null)));
    }

    // Room for the system bars and the keyboard: bits of UiNode.insets (1 status bar, 2 navigation bar, 4 keyboard).
    public static UiModifier statusBarsPadding(UiModifier modifier) {
        return modifier.then(new UiModifier(UiModifier.INSETS, 1, 0, 0, 0, 0L, null));
    }

    public static UiModifier navigationBarsPadding(UiModifier modifier) {
        return modifier.then(new UiModifier(UiModifier.INSETS, 2, 0, 0, 0, 0L, null));
    }

    public static UiModifier imePadding(UiModifier modifier) {
        return modifier.then(new UiModifier(UiModifier.INSETS, 4, 0, 0, 0, 0L, null));
    }
}
