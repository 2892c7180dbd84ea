// Stand-in for the UI toolkit's node that delegates to other nodes; the delegates are linked through child.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public DelegatingNode(int kindSet, ModifierNode... delegates) {
        this.kindSet = kindSet;
        for (int index = delegates.length - 1; index >= 0; index--) {
            ModifierNode added = delegates[index];
            added.node = this;
            added.child = delegate;
            delegate = added;
            this.kindSet |= added.kindSet;
        }
    }
}
