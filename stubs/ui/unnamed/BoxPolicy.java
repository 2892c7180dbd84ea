// Stand-in for the UI toolkit's box layout policy: children stacked, placed by the alignment.
package unnamed;

import kotlin.Unit;

public final class BoxPolicy implements MeasurePolicy {
    public final BoxAlignment alignment;

    public BoxPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Measures nothing; only sets kind and alignment.
     */
    @Override
    public Object invoke(Object node) {
        ((UiNode) node).kind = UiNode.BOX;
        ((UiNode) node).alignment = alignment;
        return Unit.INSTANCE;
    }
}
