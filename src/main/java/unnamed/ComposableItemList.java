/*
 * Called once per row with the item scope, index, composer and change bits, it looks up items at
 * that index and draws the element inside a replaceable group, or skips the group when the
 * composer declines. Elements must be FavoriteItem for kind 0 and EventEntry for every other kind,
 * or the casts fail.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Item content for a lazy list: kind 0 shows favourite cards, any other kind shows ledger entries.
public final class ComposableItemList implements Function4 {

    public final int kind;
    public final List items;

    public ComposableItemList(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0: {
            EventScreenState scope = (EventScreenState) itemScope;
            int itemIndex = ((Number) index).intValue();
            ActionOwner actionOwner = (ActionOwner) composer;
            int dirty = ((Number) changed).intValue();
            // Bits 2 and 4 hold the scope's change state; when the caller left both clear, the
            // composer is asked and 4 (changed) or 2 (unchanged) is set.
            if ((dirty & 6) == 0) {
                if (actionOwner.changed(scope)) {
                    dirty |= 4;
                } else {
                    dirty |= 2;
                }
            }
            // Bits 16 and 32 do the same for the index: 32 if it changed, 16 if not.
            if ((dirty & 0x30) == 0) {
                dirty |= actionOwner.changed(itemIndex) ? 32 : 16;
            }
            // With the low bit clear, an incoming 128 and both inputs unchanged, dirty becomes 146
            // and the second argument is false; any change bit makes it true.
            if (actionOwner.shouldExecute(dirty & 1, ((dirty & 0x93) != 146))) {
                FavoriteItem item = (FavoriteItem) items.get(itemIndex);
                actionOwner.startReplaceGroup(213997064);
                SharedHelpers.showBookingCard(item, actionOwner, 0);
                actionOwner.end(false);
            } else {
                actionOwner.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            EventScreenState scope = (EventScreenState) itemScope;
            int itemIndex = ((Number) index).intValue();
            ActionOwner actionOwner = (ActionOwner) composer;
            int dirty = ((Number) changed).intValue();
            if ((dirty & 6) == 0) {
                if (actionOwner.changed(scope)) {
                    dirty |= 4;
                } else {
                    dirty |= 2;
                }
            }
            if ((dirty & 0x30) == 0) {
                dirty |= actionOwner.changed(itemIndex) ? 32 : 16;
            }
            if (actionOwner.shouldExecute(dirty & 1, ((dirty & 0x93) != 146))) {
                EventEntry entry = (EventEntry) items.get(itemIndex);
                actionOwner.startReplaceGroup(-1773948509);
                Object cachedRegister = actionOwner.rememberedValue();
                // Each remembered slot is filled only when it still holds the EMPTY marker, so
                // later passes reuse the stored handler.
                if (cachedRegister == RememberMarkers.EMPTY) {
                    cachedRegister = MeasurePolicies.NO_REGISTER;
                    actionOwner.updateRememberedValue(cachedRegister);
                }
                MeasurePolicy onRegister = (MeasurePolicy) cachedRegister;
                // Read after the register slot, so the two reads must keep this order.
                Object cachedCancel = actionOwner.rememberedValue();
                if (cachedCancel == RememberMarkers.EMPTY) {
                    cachedCancel = MeasurePolicies.NO_CANCEL;
                    actionOwner.updateRememberedValue(cachedCancel);
                }
                SharedHelpers.showEventCard(entry, false, onRegister, (MeasurePolicy) cachedCancel, null, actionOwner, 3512, 16);
                actionOwner.end(false);
            } else {
                actionOwner.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
