// Stand-in for the UI toolkit's layout node order: shallower nodes first, nodes of one depth told apart by identity.
package unnamed;

import java.util.Comparator;

public final class NodeComparators implements Comparator<Object> {
    public static final NodeComparators BY_DEPTH = new NodeComparators();

    @Override
    public int compare(Object a, Object b) {
        int byDepth = Integer.compare(((LayoutNodeImpl) a).depth, ((LayoutNodeImpl) b).depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
