// Stand-in for the UI toolkit's node updater: setters and actions on the node the composer has open.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, ActionOwner composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void apply(ActionOwner composer, NodeAction action) {
        action.apply(composer.currentNode());
    }
}
