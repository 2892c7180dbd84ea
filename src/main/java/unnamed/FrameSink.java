/*
 * Interface for drawing frames and managing modifier nodes. draw does nothing unless overridden,
 * and DEFAULT is a NoOpSink.
 */
package unnamed;

public interface FrameSink {

    default void draw(DrawScopeContext scope) {

    }

    void reset();

    void setModifier(UiModifier arg);

    ModifierNode getNode();

    void setNode(ModifierNode node);

    void detach();

    void setFlags(int flags);

    FrameSink DEFAULT = new NoOpSink();
}
