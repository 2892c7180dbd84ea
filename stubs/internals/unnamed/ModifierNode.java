// Stand-in for the UI toolkit's modifier node: one link of a layout node's chain, with its kind bits and the kind bits of itself and the links after it.
package unnamed;

public class ModifierNode {
    // The node that delegates to this one, or the node itself.
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateKinds;
    public boolean attached;
    public LayoutNodeImpl layoutNode;
}
