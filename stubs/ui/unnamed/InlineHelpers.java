// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class InlineHelpers {
    // Sets the node's key hash and runs the action, as the separate set and apply calls do.
    public static void updateKeyHash(int hash, ActionOwner composer, NodeSetter setter, ActionOwner applier, NodeAction action) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.apply(applier, action);
    }
}
