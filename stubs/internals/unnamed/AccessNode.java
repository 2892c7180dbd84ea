// Stand-in for the UI toolkit's semantics node as the accessibility delegate sees it.
package unnamed;

public final class AccessNode {
    public final SemanticsInfo semantics;

    public AccessNode(SemanticsInfo semantics) {
        this.semantics = semantics;
    }
}
