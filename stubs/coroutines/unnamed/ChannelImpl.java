// Stand-in for the coroutine library's channel: a kotlinx channel that buffers as many elements as the config says.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelImpl {
    public final Channel<Object> elements;

    public ChannelImpl(ChannelConfig config) {
        elements = ChannelKt.Channel(config.capacity, BufferOverflow.SUSPEND, null);
    }
}
