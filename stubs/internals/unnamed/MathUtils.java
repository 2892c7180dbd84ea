// Stand-in for a small UI toolkit helper: the heads of a node's child layout nodes.
package unnamed;

import java.util.List;

public final class MathUtils {

    // Pushed last child first, so the first child is popped first.
    public static void collectChildren(NodeVector stack, ModifierNode node) {
        List<LayoutNodeImpl> children = node.node.layoutNode.children;
        for (int index = children.size() - 1; index >= 0; index--) {
            stack.add(children.get(index).nodes.head);
        }
    }
}
