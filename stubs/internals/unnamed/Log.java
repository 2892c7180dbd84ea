// Stand-in for the UI toolkit's warning log.
package unnamed;

public final class Log {
    public static void warn(String message) {
        android.util.Log.w("Focus", message);
    }
}
