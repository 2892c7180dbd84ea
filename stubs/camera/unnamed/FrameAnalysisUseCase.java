// Stand-in for the camera library's image analysis use case.
package unnamed;

public final class FrameAnalysisUseCase extends CameraUseCase {
    public FrameAnalysisUseCase() {
        super(UseCaseKind.IMAGE_ANALYSIS);
    }
}
