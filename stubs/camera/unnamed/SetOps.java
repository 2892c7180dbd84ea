// Stand-in for the Kotlin standard library's set plus.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetOps {
    public static LinkedHashSet plus(Set set, List elements) {
        LinkedHashSet result = new LinkedHashSet<>(set);
        result.addAll(elements);
        return result;
    }
}
