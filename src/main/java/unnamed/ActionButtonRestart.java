/*
 * Re-enters showAdminDashboard with the same captured account, items and callbacks when that part
 * of the screen must be drawn again. Or-ing 1 into the saved changed bits sets bit 0, which the
 * bodies here pass to shouldExecute as the forced flag.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showAdminDashboard.
public final class ActionButtonRestart implements Function2 {
    public final SearchParams account;
    public final List items;
    public final ActionProvider onClick;
    public final MeasurePolicy onSelect;
    public final int changed;

    public ActionButtonRestart(SearchParams account, List items, ActionProvider onClick, MeasurePolicy onSelect, int changed) {
        this.account = account;
        this.items = items;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedHelpers.showAdminDashboard(account, items, onClick, onSelect, (ActionOwner) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
