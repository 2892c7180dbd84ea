// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class TextDirectionMetrics {
    // Kotlin's addSuppressed: a throwable is never added to itself.
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    // Only a resume target that guards the thread context itself keeps it past the resumption.
    public static ThreadContextGuard undispatchedCompletion(ResumeTarget continuation, TaskContext context, Object oldValue) {
        return continuation instanceof ThreadContextGuard ? (ThreadContextGuard) continuation : null;
    }
}
