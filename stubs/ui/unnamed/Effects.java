// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Effects {
    // An effect keyed on one value: started again when the key changes, cancelled when its group is left.
    public static void launched(SuspendBlock block, ActionOwner composer, Object key) {
        composer.launchEffect(block, new Object[]{key});
    }

    public static void launchedWithKeys(Object key1, Object key2, SuspendBlock block, ActionOwner composer) {
        composer.launchEffect(block, new Object[]{key1, key2});
    }

    private static final VectorImage HISTORY = VectorBuilder.plain("History");

    public static VectorImage historyIcon() {
        return HISTORY;
    }
}
