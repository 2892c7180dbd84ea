// Stand-in for the UI toolkit's nested scroll modifier; the renderer passes it over, scrolling is Android's.
package unnamed;

public final class NestedScrollElement extends UiModifier {
    public final ScrollConnection connection;
    public final ScrollDispatcher dispatcher;

    public NestedScrollElement(ScrollConnection connection, ScrollDispatcher dispatcher) {
        super(CHAIN, 0, 0, 0, 0, 0, null);
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
