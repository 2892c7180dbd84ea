// Stand-in for the camera library's wrapper of an android OutputConfiguration.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigWrapper {
    public final OutputConfiguration config;

    public OutputConfigWrapper(OutputConfiguration config) {
        this.config = config;
    }
}
