// Stand-in for the camera library's info on a stream with several outputs (API 31+).
package unnamed;

import android.hardware.camera2.MultiResolutionImageReader;

public final class StreamInfo {
    // one image stream per output, in the stream's output order
    public final MultiResolutionImageReader reader;

    public StreamInfo(MultiResolutionImageReader reader) {
        this.reader = reader;
    }
}
