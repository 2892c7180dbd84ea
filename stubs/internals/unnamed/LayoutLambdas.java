// Stand-in for the UI toolkit's layout lambdas; kind 2 is the rulers block of a layout that sets no rulers.
package unnamed;

import kotlin.Unit;

public final class LayoutLambdas implements MeasurePolicy {
    public final int kind;

    public LayoutLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
