// Stand-in for the UI toolkit's map of composition locals: the values consume() reads.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public final HashMap<Object, Object> values = new HashMap<>();
}
