// Stand-in for the camera library's list of device quirks.
package unnamed;

import java.util.ArrayList;

public final class QuirkList {
    public final ArrayList quirks = new ArrayList<>();

    // the quirk of that class, or null when the device doesn't have it
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
