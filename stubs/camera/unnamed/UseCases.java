// Stand-in for the camera library's use case helpers.
package unnamed;

public final class UseCases {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.captureType == UseCaseKind.VIDEO_CAPTURE;
    }
}
