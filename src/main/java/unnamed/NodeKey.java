/*
 * Modifier element that carries a Key into a ClientNode, creating the node with it or reassigning
 * it on update. Equality compares keys by reference, while the hash uses the key's own hashCode.
 */
package unnamed;

final class NodeKey extends KeyBase {

    public final Key key;

    public NodeKey(Key enteredValue) {
        this.key = enteredValue;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public ModifierNode createNode() {
        ClientNode state = new ClientNode();
        state.key = key;
        return state;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ClientNode state = (ClientNode) node;
        state.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeKey)) {
            return false;
        }
        Key otherKey = ((NodeKey) other).key;
        return this.key == otherKey;
    }
}
