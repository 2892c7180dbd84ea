// Stand-in for the camera library's error for a camera that can't be reached.
package unnamed;

public class CameraAccessError extends RuntimeException {
}
