// Stand-in for the UI toolkit's alignment lines of a layout that declares none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PartMeasurements {
    public static final Map INSTANCE = Collections.emptyMap();
}
