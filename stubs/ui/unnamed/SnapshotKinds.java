// Stand-in for several small library objects that share one class; kind picks which one an instance is.
package unnamed;

public final class SnapshotKinds {
    public final int kind;

    public SnapshotKinds(int kind) {
        this.kind = kind;
    }

    /**
     * Camera output configuration. Kinds 30 and 31 are the output types: a configuration made
     * without a surface for a SurfaceView (30) or a SurfaceTexture (31) of the given size; with no
     * output type it is made from the surface. Bits 2 and 4 of defaults leave streamUseCase and
     * outputType at their default, null. Returns null when the framework rejects the surface.
     */
    public static OutputConfigWrapper createOutput(android.view.Surface surface, Long streamUseCase, SnapshotKinds outputType,
            MirrorMode mirrorMode, TimestampBase timestampBase, DynamicRangeProfile dynamicRange, java.util.List sensorPixelModes,
            android.util.Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId, int defaults) {
        if ((defaults & 2) != 0) {
            streamUseCase = null;
        }
        if ((defaults & 4) != 0) {
            outputType = null;
        }
        android.hardware.camera2.params.OutputConfiguration config;
        try {
            if (outputType != null) {
                config = new android.hardware.camera2.params.OutputConfiguration(size,
                        (Class) (outputType.kind == 30 ? android.view.SurfaceHolder.class : android.graphics.SurfaceTexture.class));
            } else {
                config = new android.hardware.camera2.params.OutputConfiguration(surfaceGroupId, surface);
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (surfaceSharing) {
            config.enableSurfaceSharing();
        }
        if (physicalCameraId != null) {
            config.setPhysicalCameraId(physicalCameraId);
        }
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sensorPixelModes != null && sdk >= 31) {
            for (Object mode : sensorPixelModes) {
                config.addSensorPixelModeUsed((Integer) mode);
            }
        }
        if (sdk >= 33) {
            if (streamUseCase != null) {
                config.setStreamUseCase(streamUseCase);
            }
            if (mirrorMode != null) {
                config.setMirrorMode(mirrorMode.value);
            }
            if (timestampBase != null) {
                config.setTimestampBase(timestampBase.value);
            }
            if (dynamicRange != null) {
                config.setDynamicRangeProfile(dynamicRange.value);
            }
        }
        return new OutputConfigWrapper(config);
    }

    // Kind 26, the permission request contract: the answer is whether the permission was granted.
    public Object parseResult(int[] grantResults) {
        // The library's contract reads these results from the returned Intent and answers false
        // when the result code is not OK; this stub is handed the array itself, with no result
        // code.
        return grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // The structural-equality policy of snapshot states.
    public static final StateDefinition stateDefinition = new StateDefinition();
}
