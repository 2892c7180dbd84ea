/*
 * Wraps a single ChannelImpl built once from the given config.
 */
package unnamed;

public final class ChannelHolder {

    public final ChannelImpl channel;

    public ChannelHolder(ChannelConfig config) {
        channel = new ChannelImpl(config);
    }
}
