// Stand-in for the emoji library's background load: the font comes from a system font provider (a device service, not rebuilt), so the load succeeds when the package manager knows one.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner implements Runnable {
    public final ApiClient loader;
    public final SharedHelper callback;
    public final ThreadPoolExecutor executor;

    public TaskRunner(ApiClient loader, SharedHelper callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            Intent request = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
            // Any matching provider counts here, whereas the library also needs a system-app
            // provider and then fetches and parses the font.
            if (((Context) loader.prefs).getPackageManager().queryIntentContentProviders(request, 0).isEmpty()) {
                callback.onFailed();
            } else {
                callback.onLoaded();
            }
        } finally {
            executor.shutdown();
        }
    }
}
