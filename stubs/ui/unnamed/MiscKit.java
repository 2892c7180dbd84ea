// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class MiscKit {
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Throws IllegalStateException with the four parts joined into one message.
    public static void throwMessage(String first, Object second, String third, Object fourth) {
        throw new IllegalStateException(first + second + third + fourth);
    }

    // The failure for a value that closeQuietly does not know how to close.
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwMissingJob(TaskContext context, String message) {
        throw new IllegalStateException(message + context);
    }

    // As an object: the alignment of an arrangement's children (kind 0: start).
    public MiscKit(int kind) {
    }
}
