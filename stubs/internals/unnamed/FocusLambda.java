// Stand-in for the UI toolkit's focus lambdas; kind 5 reads a focus node's properties.
package unnamed;

public final class FocusLambda implements ActionProvider {
    public final int kind;
    public final FocusNode node;

    public FocusLambda(int kind, FocusNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object perform() {
        return node.focusProperties();
    }
}
