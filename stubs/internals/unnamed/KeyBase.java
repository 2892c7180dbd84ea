// Stand-in for the UI toolkit's modifier element that creates and updates its modifier node; the renderer passes it over.
package unnamed;

public abstract class KeyBase extends UiModifier {
    public KeyBase() {
        super(CHAIN, 0, 0, 0, 0, 0, null);
    }

    public abstract ModifierNode createNode();

    public abstract void updateNode(ModifierNode node);
}
