// Stand-in for the emoji library's process-wide instance: its load state and the callbacks waiting for it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
    private static EmojiLoader instance;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final LinkedHashSet<LoadCallback> initCallbacks = new LinkedHashSet<>();
    public final Handler mainHandler = SharedHelpers.createHandler(Looper.getMainLooper());
    // 0 loading, 1 loaded, 2 failed.
    public int loadState;

    public static synchronized EmojiLoader getInstance() {
        // This stub makes an instance on first use, whereas EmojiCompat.get() throws
        // IllegalStateException until init has run.
        if (instance == null) {
            instance = new EmojiLoader();
        }
        return instance;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    // Settles the load and hands the waiting callbacks to the main thread.
    public void finishLoad(int state) {
        ArrayList<LoadCallback> callbacks;
        lock.writeLock().lock();
        try {
            loadState = state;
            callbacks = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        // EmojiCompat hands a failed load's throwable to the callbacks; here the error is always
        // null.
        mainHandler.post(new CallbackDispatcher(callbacks, state, null));
    }
}
