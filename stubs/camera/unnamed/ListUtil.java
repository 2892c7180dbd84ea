// Stand-in for the Kotlin standard library's list and set conversions.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListUtil {
    public static LinkedHashSet toSet(Collection items) {
        return new LinkedHashSet<>(items);
    }

    public static ArrayList toList(Collection items) {
        return new ArrayList<>(items);
    }

    public static ArrayList plus(List list, Object element) {
        ArrayList result = new ArrayList<>(list);
        result.add(element);
        return result;
    }
}
