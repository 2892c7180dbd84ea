// Stand-in for the UI toolkit's frame sink that ignores everything but the node it is given.
package unnamed;

public final class NoOpSink implements FrameSink {
    public ModifierNode node;

    @Override
    public void reset() {
    }

    @Override
    public void setModifier(UiModifier arg) {
    }

    @Override
    public ModifierNode getNode() {
        return node;
    }

    @Override
    public void setNode(ModifierNode node) {
        this.node = node;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setFlags(int flags) {
    }
}
