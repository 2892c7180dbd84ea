// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Launchers {
    public static TaskContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return new TaskContext(first.plus(second));
    }

    // The launcher kept at this place; it answers through the callback of the latest composition.
    public static ActivityLauncher rememberLauncher(SnapshotKinds contract, MeasurePolicy callback, ActionOwner composer) {
        Object cached = composer.rememberedValue();
        if (cached == RememberMarkers.EMPTY) {
            cached = new ActivityLauncher(contract, (android.content.Context) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(cached);
        }
        ActivityLauncher launcher = (ActivityLauncher) cached;
        launcher.callback = callback;
        return launcher;
    }
}
