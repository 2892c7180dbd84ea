// Stand-in for the UI toolkit's semantics configuration: property and action values by key.
package unnamed;

import java.util.HashMap;

public final class PropertyMap extends HashMap<PropertyKey, Object> {
}
