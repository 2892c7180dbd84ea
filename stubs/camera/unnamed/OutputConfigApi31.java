// Stand-in for the camera library's API 31 output configuration calls.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class OutputConfigApi31 {
    public static List createMultiResolution(StreamInfo info) {
        return new ArrayList<>(OutputConfiguration.createInstancesForMultiResolutionOutput(info.reader));
    }
}
