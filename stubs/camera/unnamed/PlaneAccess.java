// Stand-in for the camera library's image plane: the buffer of one plane of a frame and its strides.
package unnamed;

import java.nio.ByteBuffer;

public interface PlaneAccess {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
}
