// Stand-in for the camera library's use case capture types.
package unnamed;

public enum UseCaseKind {
    PREVIEW,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE
}
