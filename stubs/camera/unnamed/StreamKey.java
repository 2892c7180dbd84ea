// Stand-in for the camera library's stream config, the key a request names a stream by.
package unnamed;

public final class StreamKey {
}
