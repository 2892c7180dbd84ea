/*
 * Tests camera session helpers on Robolectric. They turn a stream graph plus one surface per
 * stream into output configurations, deferred entries, a postview entry and a surface map keyed by
 * output id. Other tests resolve feature groups against a camera's supported feature sets and read
 * device facts and error codes from Build values and exceptions. The quirk lists that tests fill
 * are static, so they are emptied after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.MultiResolutionImageReader;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraPiecesTest {
    private static final Size SIZE = new Size(640, 480);
    private static final Feature HDR = new Feature(FeatureType.DYNAMIC_RANGE, "HLG10");
    private static final Feature FPS60 = new Feature(FeatureType.FRAME_RATE, 60);
    private static final Feature FPS30 = new Feature(FeatureType.FRAME_RATE, 30);
    private static final Feature PREVIEW_STABILIZATION = new ModeFeature(ModeFeature.Mode.PREVIEW);

    /**
     * Without this, a model added in one test would still match in the next.
     */
    @After
    public void clearDeviceLists() {
        CloseCameraDeviceOnCameraGraphCloseQuirk.models.clear();
        SmallDisplaySizeQuirk.models.clear();
        ExtraCroppingQuirk.SAMSUNG_MODEL_LEVELS.clear();
    }

    /**
     * Copies the streams into a fresh mutable list. Only the output type and physical camera id
     * vary between tests.
     */
    private static OutputConfig config(SnapshotKinds outputType, String physicalId, CameraStream... streams) {
        return new OutputConfig(new ArrayList<>(Arrays.asList(streams)), SIZE, outputType, null, null, null, null, null,
                physicalId);
    }

    private static Surface surface() {
        return new Surface(new SurfaceTexture(false));
    }

    // Configurations from surfaces, a deferred one, postview kept apart, and the surface map.
    @Test
    public void buildsSessionOutputsFromStreamGraph() {
        // The request names this key as its postview, so the stream built with it is kept apart
        // from the normal outputs.
        StreamKey postviewKey = new StreamKey();
        CameraStream preview = new CameraStream(1, new StreamKey(), 10);
        CameraStream analysis = new CameraStream(2, new StreamKey(), 20);
        CameraStream viewfinder = new CameraStream(3, new StreamKey(), 30);
        CameraStream postview = new CameraStream(4, postviewKey, 40);
        // Preview and analysis share one output on camera 0, the viewfinder has an output type and
        // no surface, and the postview is on camera 2.
        StreamGraph graph = new StreamGraph(Arrays.asList(config(null, "0", preview, analysis),
                config(new SnapshotKinds(30), null, viewfinder), config(null, "2", postview)), new LinkedHashMap<>());
        Surface previewSurface = surface();
        Surface analysisSurface = surface();
        Surface postviewSurface = surface();
        Map<StreamId, Surface> surfaces = new LinkedHashMap<>();
        surfaces.put(new StreamId(1), previewSurface);
        surfaces.put(new StreamId(2), analysisSurface);
        surfaces.put(new StreamId(4), postviewSurface);

        SessionOutputs outputs = SharedHelpers.buildSessionConfigs(new SessionRequest("0", postviewKey), graph, surfaces);

        // Two configurations, not three, because the postview config goes only into
        // postviewConfig.
        assertEquals(2, outputs.outputConfigs.size());
        OutputConfiguration shared = ((OutputConfigWrapper) outputs.outputConfigs.get(0)).config;
        assertEquals(Arrays.asList(previewSurface, analysisSurface), shared.getSurfaces());
        // The shared config's id 0 equals the request's camera id and ends up with no physical id,
        // while the postview's id 2 differs and is kept.
        assertNull(shared.getPhysicalCameraId());
        OutputConfigWrapper deferred = (OutputConfigWrapper) outputs.outputConfigs.get(1);
        // Stream 3 has no surface in the map, so its config comes back deferred and is also listed
        // under its stream id.
        assertTrue(deferred.config.isDeferredConfiguration());
        assertSame(deferred, outputs.deferredConfigs.get(new StreamId(3)));
        assertSame(postviewSurface, outputs.postviewConfig.config.getSurface());
        assertEquals("2", outputs.postviewConfig.config.getPhysicalCameraId());
        // Surfaces are keyed by the streams' output ids 10, 20 and 40, and the deferred stream
        // adds nothing. buildSurfaceMap gives the same map from the surfaces and graph alone.
        Map<OutputId, Surface> expected = new LinkedHashMap<>();
        expected.put(new OutputId(10), previewSurface);
        expected.put(new OutputId(20), analysisSurface);
        expected.put(new OutputId(40), postviewSurface);
        assertEquals(expected, outputs.surfaces);
        assertEquals(expected, SharedHelpers.buildSurfaceMap(surfaces, graph));
    }

    /**
     * One stream with output ids 10 and 11 appears in two configs, on cameras 0 and 1. The
     * shared-info map lets a test attach a reader to that stream.
     */
    private static StreamGraph twoOutputGraph(StreamInfo info) {
        CameraStream stream = new CameraStream(1, new StreamKey(), 10, 11);
        Map<StreamId, StreamInfo> shared = new LinkedHashMap<>();
        shared.put(new StreamId(1), info);
        return new StreamGraph(Arrays.asList(config(null, "0", stream), config(null, "1", stream)), shared);
    }

    @Test
    public void twoOutputsOfOneStreamNeedApi31() {
        // SDK_INT 30 is below 31, so one stream feeding two outputs is refused with an
        // IllegalArgumentException.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            SharedHelpers.buildSessionConfigs(new SessionRequest("0", null), twoOutputGraph(null), new LinkedHashMap<>());
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot configure multiple outputs pre-S!", e.getMessage());
        }
    }

    @Test
    public void twoOutputsOfOneStreamGetTheReadersSurfaces() {
        // A multi-resolution reader over two sizes, on cameras 0 and 1, supplies the stream's
        // single surface.
        MultiResolutionImageReader reader = new MultiResolutionImageReader(Arrays.asList(
                new MultiResolutionStreamInfo(640, 480, "0"), new MultiResolutionStreamInfo(1280, 720, "1")),
                ImageFormat.YUV_420_888, 2);
        Map<StreamId, Surface> surfaces = new LinkedHashMap<>();
        surfaces.put(new StreamId(1), reader.getSurface());

        SessionOutputs outputs = SharedHelpers.buildSessionConfigs(new SessionRequest("0", null),
                twoOutputGraph(new StreamInfo(reader)), surfaces);

        assertEquals(2, outputs.outputConfigs.size());
        // The second config keeps physical id 1 because it differs from the request's 0, and
        // output id 11 maps to that config's surface.
        OutputConfiguration second = ((OutputConfigWrapper) outputs.outputConfigs.get(1)).config;
        assertEquals("1", second.getPhysicalCameraId());
        assertSame(second.getSurface(), outputs.surfaces.get(new OutputId(11)));
    }

    @Test
    public void missingSurfaceNamesTheStream() {
        // Only stream 1 gets a surface, so building fails with an IllegalStateException whose
        // message ends by naming stream 2.
        CameraStream preview = new CameraStream(1, new StreamKey(), 10);
        CameraStream analysis = new CameraStream(2, new StreamKey(), 20);
        Map<StreamId, Surface> surfaces = new LinkedHashMap<>();
        surfaces.put(new StreamId(1), surface());
        try {
            SharedHelpers.buildSessionConfigs(new SessionRequest("0", null),
                    new StreamGraph(Arrays.asList(config(null, null, preview, analysis)), new LinkedHashMap<>()), surfaces);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("! Missing surfaces for [Stream-2]"));
        }
    }

    // The use case a feature lacks, and the group chosen by priority.
    @Test
    public void resolvesFeatureGroupByPriority() {
        // A frame-rate feature with only still capture reports the use cases it would accept. An
        // analysis use case satisfies it, and stabilization mode ON asks for video capture even
        // when preview is present.
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", ApiClient.findMissingUseCase(FPS60,
                Arrays.asList(new StillCaptureUseCase())).required);
        assertNull(ApiClient.findMissingUseCase(FPS60, Arrays.asList(new FrameAnalysisUseCase())));
        assertEquals("VIDEO_CAPTURE", ApiClient.findMissingUseCase(new ModeFeature(ModeFeature.Mode.ON),
                Arrays.asList(new PreviewStream())).required);

        // Worked case: the camera supports {HDR, preview stabilization} and {60 fps}. The query
        // needs HDR, and the preferred list is 60 fps, then preview stabilization. No set holds
        // HDR with 60 fps, so that feature is passed over, while preview stabilization fits beside
        // HDR. The result is that set in insertion order.
        CameraInfoRef camera = new CameraInfoRef();
        camera.featureSets.add(new LinkedHashSet<>(Arrays.asList(HDR, PREVIEW_STABILIZATION)));
        camera.featureSets.add(new LinkedHashSet<>(Arrays.asList(FPS60)));
        FeatureQuery query = new FeatureQuery(new LinkedHashSet<>(Arrays.asList(HDR)), Arrays.asList(new PreviewStream()));
        // The resolver is an ApiClient holding the camera's info; the code gives it no kind of its own.
        ResolutionResult result = new ApiClient(28, camera).resolveByPriority(query,
                new ArrayList<>(Arrays.asList(FPS60, PREVIEW_STABILIZATION)), 0, new ArrayList<>());

        assertEquals(Arrays.asList(HDR, PREVIEW_STABILIZATION), new ArrayList<>((LinkedHashSet) ((Supported) result).group.prefs));
    }

    @Test
    public void twoFeaturesOfOneTypeAreUnsupported() {
        // The camera lists 30 and 60 fps together, yet asking for two frame rates at once resolves
        // to the Unsupported singleton.
        CameraInfoRef camera = new CameraInfoRef();
        camera.featureSets.add(new LinkedHashSet<>(Arrays.asList(FPS30, FPS60)));
        FeatureQuery query = new FeatureQuery(new LinkedHashSet<>(Arrays.asList(FPS30, FPS60)),
                Arrays.asList(new PreviewStream()));
        assertSame(Unsupported.INSTANCE, new ApiClient(28, camera).resolveByPriority(query, new ArrayList<>(), 0,
                new ArrayList<>()));
    }

    @Test
    public void featureWithoutItsUseCaseIsUnsupported() {
        // The camera lists HDR, but the only use case is frame analysis, and the test expects that
        // pairing to resolve to Unsupported.
        CameraInfoRef camera = new CameraInfoRef();
        camera.featureSets.add(new LinkedHashSet<>(Arrays.asList(HDR)));
        FeatureQuery query = new FeatureQuery(new LinkedHashSet<>(Arrays.asList(HDR)),
                Arrays.asList(new FrameAnalysisUseCase()));
        assertSame(Unsupported.INSTANCE, new ApiClient(28, camera).resolveByPriority(query, new ArrayList<>(), 0,
                new ArrayList<>()));
    }

    // Device facts from Build values.
    @Test
    public void findsDeviceQuirksFromBuild() {
        // The build model is lower case and the listed one upper case, so the match ignores case.
        // With constructor argument 10 the quirk is found; with 21 the field stays null.
        ShadowBuild.setModel("sm-x100");
        CloseCameraDeviceOnCameraGraphCloseQuirk.models.add("SM-X100");
        assertTrue(new ApiClient(10).prefs instanceof CloseCameraDeviceOnCameraGraphCloseQuirk);
        assertNull(new ApiClient(21).prefs);

        ShadowBuild.setManufacturer("other");
        ShadowBuild.setBrand("SAMSUNG");
        // With the brand set and the model mapped to a level range, the check fails here; with the
        // model mapped to null, it matches.
        ExtraCroppingQuirk.SAMSUNG_MODEL_LEVELS.put("SM-X100", new Range<>(21, 30));
        assertFalse(SharedHelpers.isSamsungQuirkDevice());
        ExtraCroppingQuirk.SAMSUNG_MODEL_LEVELS.put("SM-X100", null);
        assertTrue(SharedHelpers.isSamsungQuirkDevice());

        // This hardware value alone does not qualify while the manufacturer is other. A listed
        // manufacturer, or the hardware value UMS512, does.
        ShadowBuild.setHardware("sp9863a");
        assertFalse(SharedHelpers.isUnisocDevice());
        ShadowBuild.setManufacturer("itel");
        assertTrue(SharedHelpers.isUnisocDevice());
        ShadowBuild.setManufacturer("other");
        ShadowBuild.setHardware("UMS512");
        assertTrue(SharedHelpers.isUnisocDevice());

        // Camera in use gives 1, an unknown access reason gives 11, IllegalArgumentException gives
        // 7 and any other exception gives 11.
        assertEquals(1, SharedHelpers.cameraErrorCode(new CameraAccessException(CameraAccessException.CAMERA_IN_USE)));
        assertEquals(11, SharedHelpers.cameraErrorCode(new CameraAccessException(1000)));
        assertEquals(7, SharedHelpers.cameraErrorCode(new IllegalArgumentException()));
        assertEquals(11, SharedHelpers.cameraErrorCode(new RuntimeException()));
    }
}
