/*
 * Repeats a showEventCard or showEventList call with the arguments captured at its first call, so
 * the composer can rerun that function on its own. Kind 1 casts the stored entry to a single
 * EventEntry; every other kind casts it to a List. The object stored must therefore match the
 * kind, or the cast fails.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showEventCard (kind 1, an entry) and showEventList (kind 0, a list of entries).
public final class EntryRestart implements Function2 {
    public final Object entry;
    public final boolean clickable;
    public final MeasurePolicy onRegister;
    public final MeasurePolicy onCancel;
    public final MeasurePolicy onOpen;
    public final int changed;
    public final int defaults;
    public final int kind;

    public EntryRestart(Object entry, boolean clickable, MeasurePolicy onRegister, MeasurePolicy onCancel, MeasurePolicy onOpen,
            int changed, int defaults, int kind) {
        this.entry = entry;
        this.clickable = clickable;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 1) {
            // ORs bit 0 into the stored flags before the call, so stored 0 becomes 1 and stored 16
            // becomes 17. defaults is passed through unchanged.
            SharedHelpers.showEventCard((EventEntry) entry, clickable, onRegister, onCancel, onOpen, (ActionOwner) composer, changed | 1,
                    defaults);
        } else {
            SharedHelpers.showEventList((List) entry, clickable, onRegister, onCancel, onOpen, (ActionOwner) composer, changed | 1,
                    defaults);
        }
        return Unit.INSTANCE;
    }
}
