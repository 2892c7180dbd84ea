// Stand-in for two of the toolkit's capture-free one-argument lambdas, which do nothing.
package unnamed;

import kotlin.Unit;

public final class MeasurePolicies {
    public static final MeasurePolicy START = arg -> Unit.INSTANCE;
    public static final MeasurePolicy END = arg -> Unit.INSTANCE;
}
