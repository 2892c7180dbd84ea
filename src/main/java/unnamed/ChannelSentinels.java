package unnamed;

// The marker of a slot that holds no value.
public final class ChannelSentinels {
    public static final NamedSymbol NO_VALUE = new NamedSymbol("NO_VALUE", 2);
}
