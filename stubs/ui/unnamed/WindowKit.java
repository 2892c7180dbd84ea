// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

import kotlinx.coroutines.Job;

public final class WindowKit {
    // A scope over the context; a context without a job gets a new one.
    public static CoroutineScope createScope(TaskContext context) {
        return new CoroutineScope(context.get(Job.Key) != null ? context : context.plus(new CompletableTask(null)));
    }

    // The activity's window is not edge to edge: it keeps the content clear of the bars and the keyboard itself.
    public static UiModifier statusBarsPadding(UiModifier modifier) {
        return modifier;
    }

    /**
     * The modifier is returned as given, while the toolkit's version pads it by the navigation
     * bars' insets.
     */
    public static UiModifier navigationBarsPadding(UiModifier modifier) {
        return modifier;
    }

    public static UiModifier imePadding(UiModifier modifier) {
        return modifier;
    }
}
