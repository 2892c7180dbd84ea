// Stand-in for the Kotlin standard library's collection-size helper.
package unnamed;

import java.util.Collection;

public final class CollectionUtil {
    // the size of a collection, else the default capacity of 10
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
