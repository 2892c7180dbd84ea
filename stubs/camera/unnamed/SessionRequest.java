// Stand-in for the camera library's session request: the camera it opens and its postview stream.
package unnamed;

public final class SessionRequest {
    public final String cameraId;
    // the stream whose configuration is kept apart as postview, or null
    public final StreamKey postviewKey;

    public SessionRequest(String cameraId, StreamKey postviewKey) {
        this.cameraId = cameraId;
        this.postviewKey = postviewKey;
    }
}
