// Stand-in for the UI toolkit's sentinel node that ends every layout node's chain.
package unnamed;

public final class TailNode extends ModifierNode {
}
