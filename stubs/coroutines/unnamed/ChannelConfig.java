// Stand-in for the coroutine library's channel settings: how many elements a channel buffers.
package unnamed;

public final class ChannelConfig {
    public final int capacity;

    public ChannelConfig(int capacity) {
        this.capacity = capacity;
    }
}
