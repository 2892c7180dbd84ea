/*
 * Both halves of a lazy list. The one-argument invoke declares one item per registration of the
 * session, and the four-argument invoke draws the registration at the given index through
 * showStatusRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The event overview's client list: a row per registration.
public final class ClientRows implements MeasurePolicy, Function4 {
    public final int kind;
    public final EventEntry session;

    public ClientRows(int kind, EventEntry session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope) {
        ((EventScreenState) scope).items(session.registrations.size(), this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = ((Number) changed).intValue();
        // Index bits (32 changed, 16 same) are asked of the composer only when the caller left
        // both clear.
        if ((dirty & 0x30) == 0) {
            dirty |= actionOwner.changed(index) ? 32 : 16;
        }
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            SharedHelpers.showStatusRow(session.registrations.get(((Number) index).intValue()), actionOwner, 0);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
