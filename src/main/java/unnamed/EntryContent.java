/*
 * Draws one event card's row by passing the entry and both callbacks to showEventRow, with a flag
 * that is true only for kind 0. When the composer reports nothing to redraw, it skips the group
 * instead.
 */
package unnamed;

import kotlin.Unit;

// An event card's row: kind 0 with the chevron (the card opens the event), kind 1 with the register or cancel button.
public final class EntryContent implements LambdaBody {
    public final EventEntry entry;
    public final MeasurePolicy onRegister;
    public final MeasurePolicy onCancel;
    public final int kind;

    public EntryContent(EventEntry entry, MeasurePolicy onRegister, MeasurePolicy onCancel, int kind) {
        this.entry = entry;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Passes bit 0 of changed, plus whether the bits under 0x11 differ from exactly 16. For
        // example, changed 16 gives (0, false), while 0 gives (0, true) and 17 gives (1, true).
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            SharedHelpers.showEventRow(entry, kind == 0, onRegister, onCancel, actionOwner, 0);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
