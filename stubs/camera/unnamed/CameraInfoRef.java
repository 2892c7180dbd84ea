// Stand-in for the camera library's camera info, as far as feature groups ask it.
package unnamed;

import java.util.ArrayList;

public final class CameraInfoRef {
    // Sets of features this camera runs together; empty until the caller fills it.
    public final ArrayList featureSets = new ArrayList<>();
}
