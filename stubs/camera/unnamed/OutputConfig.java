// Stand-in for the camera library's output config: the streams one OutputConfiguration carries, and its settings.
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class OutputConfig {
    public final ArrayList streams;
    public final Size size;
    // an output type kind of SnapshotKinds, or null for a configuration made from a surface
    public final SnapshotKinds outputType;
    public final MirrorMode mirrorMode;
    public final TimestampBase timestampBase;
    public final DynamicRangeProfile dynamicRange;
    public final List sensorPixelModes;
    public final Integer surfaceGroupId;
    public final String physicalCameraId;

    public OutputConfig(ArrayList streams, Size size, SnapshotKinds outputType, MirrorMode mirrorMode,
            TimestampBase timestampBase, DynamicRangeProfile dynamicRange, List sensorPixelModes, Integer surfaceGroupId,
            String physicalCameraId) {
        this.streams = streams;
        this.size = size;
        this.outputType = outputType;
        this.mirrorMode = mirrorMode;
        this.timestampBase = timestampBase;
        this.dynamicRange = dynamicRange;
        this.sensorPixelModes = sensorPixelModes;
        this.surfaceGroupId = surfaceGroupId;
        this.physicalCameraId = physicalCameraId;
    }

    @Override
    public String toString() {
        return "OutputConfig(" + size + ", " + streams + ")";
    }
}
