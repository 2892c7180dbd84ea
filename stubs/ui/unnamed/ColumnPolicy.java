// Stand-in for the UI toolkit's column layout policy: children top to bottom.
package unnamed;

import kotlin.Unit;

public final class ColumnPolicy implements MeasurePolicy {
    public final Spacing arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Spacing arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object node) {
        ((UiNode) node).kind = UiNode.COLUMN;
        ((UiNode) node).spacing = arrangement.space;
        ((UiNode) node).alignment = alignment;
        return Unit.INSTANCE;
    }
}
