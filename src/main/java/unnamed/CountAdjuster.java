/*
 * Writes back a value computed from the current count. A decrease from 1 stays at 1 through max,
 * and an increase has no upper bound.
 */
package unnamed;

import kotlin.Unit;

// The new card's visit arrows: kind 0 one less (at least 1), kind 1 one more.
public final class CountAdjuster implements ActionProvider {
    public final int kind;
    public final IntState count;

    public CountAdjuster(int kind, IntState count) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public Object perform() {
        count.setIntValue(kind == 0 ? Math.max(1, count.getIntValue() - 1) : count.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
