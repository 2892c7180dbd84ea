// Stand-in for the camera library's stream: an id, the key it was asked by, and its outputs.
package unnamed;

import java.util.ArrayList;

public final class CameraStream {
    public final int id;
    public final StreamKey key;
    public final ArrayList outputs = new ArrayList<>();

    public CameraStream(int id, StreamKey key, int... outputIds) {
        this.id = id;
        this.key = key;
        for (int outputId : outputIds) {
            outputs.add(new OutputId(outputId));
        }
    }

    @Override
    public String toString() {
        return "Stream-" + id;
    }
}
