// Stand-in for the UI toolkit's placement lambdas; kind 0 places its part at the origin.
package unnamed;

import kotlin.Unit;

public final class PlaceableLambda implements MeasureBlock {
    public final PlaceableItem item;
    public final int kind;

    public PlaceableLambda(PlaceableItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object place(Object scope) {
        PlacementHelper.place((PlacementHelper) scope, item, 0, 0);
        return Unit.INSTANCE;
    }
}
