// Stand-in for the UI toolkit's focus target node: its state follows the owner's active node, and each change is reported to its listener.
package unnamed;

import java.util.function.BiConsumer;

public class FocusNode extends ModifierNode {
    public final FocusProps properties = new FocusProps();
    public BiConsumer<FocusStateKind, FocusStateKind> listener;
    public boolean enterGuard;
    public boolean exitGuard;
    // Set while this node waits for its owner view to gain focus.
    public boolean pending;

    public FocusNode() {
        kindSet = 0x400;
    }

    public FocusProps focusProperties() {
        return properties;
    }

    public FocusStateKind focusState() {
        if (!node.attached) {
            return FocusStateKind.Inactive;
        }
        FocusOwnerImpl owner = Components.requireOwner(this).getFocusOwner();
        FocusNode active = owner.activeNode();
        if (active == this) {
            return owner.captured ? FocusStateKind.Captured : FocusStateKind.Active;
        }
        return active != null && isAbove(active) ? FocusStateKind.ActiveParent : FocusStateKind.Inactive;
    }

    // Earlier in the same chain, or in a layout node that encloses the other one.
    boolean isAbove(FocusNode other) {
        for (ModifierNode current = other.node.parent; current != null; current = current.parent) {
            if (current == node) {
                return true;
            }
        }
        for (LayoutNodeImpl layout = other.node.layoutNode.parent; layout != null; layout = layout.parent) {
            if (layout == node.layoutNode) {
                return true;
            }
        }
        return false;
    }

    public void dispatchChange(FocusStateKind previous, FocusStateKind current) {
        if (listener != null) {
            listener.accept(previous, current);
        }
    }

    // Asks for focus coming in from the given direction: the focus ancestors' enter and exit handlers may cancel or redirect it.
    public boolean tryFocus(int direction) {
        if (!properties.canFocus) {
            return false;
        }
        switch (SharedHelpers.searchFocusUp(this, direction)) {
            case None:
                return SharedHelpers.requestFocusOn(this);
            case Redirected:
                return true;
            default:
                return false;
        }
    }
}
