// Stand-in for the UI toolkit's box layout policy: children stacked, placed by the alignment.
package unnamed;

import kotlin.Unit;

public final class BoxPolicy implements MeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public Object invoke(Object node) {
        ((UiNode) node).kind = UiNode.BOX;
        ((UiNode) node).alignment = alignment;
        return Unit.INSTANCE;
    }
}
