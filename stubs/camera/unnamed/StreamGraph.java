// Stand-in for the camera library's stream graph: the streams of the output configs, their outputs and keys.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamGraph {
    public final List outputConfigs;
    // StreamId -> StreamInfo for the streams that need a shared configuration
    public final Map sharedStreams;
    public final ArrayList streams = new ArrayList<>();
    public final LinkedHashMap configByOutput = new LinkedHashMap<>();
    public final LinkedHashMap streamByKey = new LinkedHashMap<>();

    // Each config that carries a stream takes the stream's next output, so a stream with two
    // outputs is carried by two configs.
    public StreamGraph(List outputConfigs, Map sharedStreams) {
        this.outputConfigs = outputConfigs;
        this.sharedStreams = sharedStreams;
        LinkedHashMap taken = new LinkedHashMap<>();
        for (OutputConfig config : (List<OutputConfig>) outputConfigs) {
            for (CameraStream stream : (List<CameraStream>) config.streams) {
                int index = taken.containsKey(stream) ? (Integer) taken.get(stream) : 0;
                if (index == 0) {
                    streams.add(stream);
                    streamByKey.put(stream.key, stream);
                }
                if (index < stream.outputs.size()) {
                    configByOutput.put(stream.outputs.get(index), config);
                }
                taken.put(stream, index + 1);
            }
        }
    }

    public CameraStream streamById(int id) {
        for (CameraStream stream : (List<CameraStream>) streams) {
            if (stream.id == id) {
                return stream;
            }
        }
        return null;
    }
}
