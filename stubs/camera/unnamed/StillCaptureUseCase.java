// Stand-in for the camera library's image capture use case.
package unnamed;

public final class StillCaptureUseCase extends CameraUseCase {
    public StillCaptureUseCase() {
        super(UseCaseKind.IMAGE_CAPTURE);
    }
}
