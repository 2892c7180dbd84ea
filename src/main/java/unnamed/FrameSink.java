package unnamed;

public interface FrameSink {

    /**
     * Draws nothing unless an implementation overrides it.
     */
    default void draw(DrawTarget scope) {

    }

    void reset();

    void setModifier(FrameModifier arg);

    Node getNode();

    void setNode(Node node);

    void detach();

    void setFlags(int flags);

    /**
     * A single shared no-op sink instance.
     */
    FrameSink DEFAULT = new NoOpSink();
}
