// Stand-in for two of the toolkit's capture-free one-argument lambdas: the register and cancel callbacks of a list that offers neither, which do nothing.
package unnamed;

import kotlin.Unit;

public final class MeasurePolicies {
    public static final MeasurePolicy NO_REGISTER = arg -> Unit.INSTANCE;
    public static final MeasurePolicy NO_CANCEL = arg -> Unit.INSTANCE;
}
