// Stand-in for small library helpers that share one class (placement, the emoji load callback).
package unnamed;

public class SharedHelper {
    // As the emoji metadata loader's callback: the load succeeded or failed.
    public void onLoaded() {
        EmojiLoader.getInstance().finishLoad(1);
    }

    public void onFailed() {
        EmojiLoader.getInstance().finishLoad(2);
    }

    /**
     * Where a popup of `size` goes along one axis of a window of `available`: from `position` on
     * when `forward`, else ending at `position`; moved back inside the window where it would
     * overflow, and to 0 when it is larger than the window.
     */
    public static int placeWithin(int position, int size, int available, boolean forward) {
        int start = forward ? position : position - size;
        return Math.max(0, Math.min(start, available - size));
    }
}
