// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class EffectsKit {
    // A job whose children fail on their own: their failure does not cancel it.
    public static CompletableTask supervisorTask() {
        return new CompletableTask(null) {
            @Override
            public boolean childCancelled(Throwable cause) {
                return false;
            }
        };
    }

    // A shadow of the given elevation (dp) under the shape; the colours are left to the renderer.
    public static UiModifier shadow(UiModifier modifier, float elevation, RoundedShape shape, long ambientColor, long spotColor, int defaults) {
        return modifier.then(new UiModifier(UiModifier.SHADOW, elevation, 0, 0, 0, 0L, shape));
    }
}
