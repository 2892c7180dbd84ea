// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Checks {
    // Kotlin's failure for a lateinit property read before it was set.
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
