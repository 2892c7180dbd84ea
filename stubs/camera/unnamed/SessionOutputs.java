// Stand-in for the camera library's session outputs, what buildSessionConfigs returns.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SessionOutputs {
    public final ArrayList outputConfigs;
    // StreamId -> the configuration made without a surface for that stream
    public final LinkedHashMap deferredConfigs;
    public final OutputConfigWrapper postviewConfig;
    // OutputId -> Surface
    public final LinkedHashMap surfaces;

    public SessionOutputs(ArrayList outputConfigs, LinkedHashMap deferredConfigs, OutputConfigWrapper postviewConfig,
            LinkedHashMap surfaces) {
        this.outputConfigs = outputConfigs;
        this.deferredConfigs = deferredConfigs;
        this.postviewConfig = postviewConfig;
        this.surfaces = surfaces;
    }
}
