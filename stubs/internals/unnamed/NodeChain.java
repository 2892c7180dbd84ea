// Stand-in for the UI toolkit's chain of a layout node's modifier nodes, from head to the tail sentinel.
package unnamed;

public final class NodeChain {
    public final ModifierNode head;
    public final TailNode tail = new TailNode();

    public NodeChain(LayoutNodeImpl layoutNode, ModifierNode... nodes) {
        ModifierNode next = tail;
        tail.layoutNode = layoutNode;
        for (int index = nodes.length - 1; index >= 0; index--) {
            ModifierNode node = nodes[index];
            node.layoutNode = layoutNode;
            node.child = next;
            next.parent = node;
            node.aggregateKinds = node.kindSet | next.aggregateKinds;
            next = node;
        }
        head = next;
    }

    public boolean has(int kind) {
        return (head.aggregateKinds & kind) != 0;
    }

    void setAttached(boolean attached) {
        for (ModifierNode node = head; node != null; node = node.child) {
            node.attached = attached;
        }
    }
}
