/*
 * Stores one call's arguments so the same row or chip call can be repeated through invoke. The
 * casts in invoke assume the argument types of whichever call kind selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showEventRow (kind 0) and showRoleChip (kind 1).
public final class RowRestart implements Function2 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RowRestart(Object first, boolean flag, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 goes to showRoleChip.
        if (kind == 0) {
            // changed | 1 sets the lowest bit, so a stored 6 is passed on as 7.
            SharedHelpers.showEventRow((EventEntry) first, flag, (MeasurePolicy) second, (MeasurePolicy) third, (ActionOwner) composer,
                    changed | 1);
        } else {
            SharedHelpers.showRoleChip((String) first, flag, (UiModifier) second, (ActionProvider) third, (ActionOwner) composer,
                    changed | 1);
        }
        return Unit.INSTANCE;
    }
}
