// Stand-in for the camera library's preview use case.
package unnamed;

public final class PreviewStream extends CameraUseCase {
    public PreviewStream() {
        super(UseCaseKind.PREVIEW);
    }
}
