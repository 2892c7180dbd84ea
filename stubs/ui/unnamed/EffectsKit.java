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
}
