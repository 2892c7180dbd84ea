// Stand-in for the UI toolkit's modifier node that holds the key of its element.
package unnamed;

public final class ClientNode extends ModifierNode {
    public Key key;
}
