// Stand-in for the UI toolkit's layout node: its id, its chain of modifier nodes, its place in the tree and the owner view it is attached to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNodeImpl {
    public final int id;
    public final NodeChain nodes;
    public final List<LayoutNodeImpl> children = new ArrayList<>();
    public LayoutNodeImpl parent;
    public int depth;
    public OwnerView owner;

    public LayoutNodeImpl(int id, ModifierNode... modifiers) {
        this.id = id;
        this.nodes = new NodeChain(this, modifiers);
    }

    public LayoutNodeImpl parentNode() {
        return parent;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void addChild(LayoutNodeImpl child) {
        // Unlike the toolkit's layout node, which throws when the child already has a parent, this
        // stub does not check for one.
        child.parent = this;
        children.add(child);
        if (owner != null) {
            child.attach(owner);
        }
    }

    public void attach(OwnerView owner) {
        this.owner = owner;
        depth = parent == null ? 0 : parent.depth + 1;
        nodes.setAttached(true);
        for (LayoutNodeImpl child : children) {
            child.attach(owner);
        }
    }
}
