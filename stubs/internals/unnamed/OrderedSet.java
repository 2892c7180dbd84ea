// Stand-in for the UI toolkit's sorted set of layout nodes.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class OrderedSet extends TreeSet<Object> {
    public OrderedSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
