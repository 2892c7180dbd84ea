// Stand-in for the UI toolkit's node that delegates to other nodes; the delegates are linked through child.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
