// Stand-in for the camera library's use case, told apart by its capture type.
package unnamed;

public class CameraUseCase {
    public final UseCaseKind captureType;

    public CameraUseCase(UseCaseKind captureType) {
        this.captureType = captureType;
    }
}
