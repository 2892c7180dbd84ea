// Stand-in for the camera library's logger, handing on to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
