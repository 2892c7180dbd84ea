// Stand-in for the UI toolkit's row layout policy: children start to end.
package unnamed;

import kotlin.Unit;

public final class RowPolicy implements MeasurePolicy {
    public final Spacing arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(Spacing arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object node) {
        ((UiNode) node).kind = UiNode.ROW;
        ((UiNode) node).spacing = arrangement.space;
        ((UiNode) node).alignment = alignment;
        return Unit.INSTANCE;
    }
}
