/*
 * Keeps the list and the changed mask from one list-screen call so the same call can be repeated
 * through invoke; the second argument to invoke is ignored.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showPassList (kind 1) and showHistoryList (kind 0).
public final class ListRestart implements Function2 {
    public final ArrayList items;
    public final int changed;
    public final int kind;

    public ListRestart(ArrayList items, int changed, int kind) {
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 1) {
            // Every repeat sets the lowest bit, whatever changed held, so 0 becomes 1 and 6
            // becomes 7.
            SharedHelpers.showPassList(items, (ActionOwner) composer, changed | 1);
        } else {
            SharedHelpers.showHistoryList(items, (ActionOwner) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
