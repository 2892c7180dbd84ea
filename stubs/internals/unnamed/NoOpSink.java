// Stand-in for the UI toolkit's frame sink that ignores everything.
package unnamed;

public final class NoOpSink implements FrameSink {
    @Override
    public void reset() {
    }

    @Override
    public void setModifier(UiModifier arg) {
    }

    @Override
    public ModifierNode getNode() {
        return null;
    }

    @Override
    public void setNode(ModifierNode node) {
    }

    @Override
    public void detach() {
    }

    @Override
    public void setFlags(int flags) {
    }
}
