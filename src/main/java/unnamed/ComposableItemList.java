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
        // Kind 0 and other kinds use different group keys, so their slots never mix.
        switch (kind) {
            case 0: {
            EventScreenState scope = (EventScreenState) itemScope;
            int index2 = ((Number) index).intValue();
            ActionOwner composer2 = (ActionOwner) composer;
            int changed2 = ((Number) changed).intValue();
            // When the caller did not supply the scope bits, they are computed here: 4 if changed,
            // 2 if unchanged.
            if ((changed2 & 6) == 0) {
                if (composer2.changed(scope)) {
                    changed2 |= 4;
                } else {
                    changed2 |= 2;
                }
            }
            // Same for the index bits: 32 if changed, 16 if unchanged.
            if ((changed2 & 0x30) == 0) {
                changed2 |= composer2.changed(index2) ? 32 : 16;
            }
            // Skips only when the masked flags equal 146, that is 0x80 together with both
            // "unchanged" bits (2 and 16).
            if (composer2.shouldExecute(changed2 & 1, ((changed2 & 0x93) != 146))) {
                FavoriteItem item = (FavoriteItem) items.get(index2);
                composer2.startReplaceGroup(213997064);
                SharedHelpers.showFavoriteCard(item, composer2, 0);
                composer2.end(false);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            EventScreenState scope2 = (EventScreenState) itemScope;
            int index3 = ((Number) index).intValue();
            ActionOwner composer3 = (ActionOwner) composer;
            int changed3 = ((Number) changed).intValue();
            if ((changed3 & 6) == 0) {
                if (composer3.changed(scope2)) {
                    changed3 |= 4;
                } else {
                    changed3 |= 2;
                }
            }
            if ((changed3 & 0x30) == 0) {
                changed3 |= composer3.changed(index3) ? 32 : 16;
            }
            if (composer3.shouldExecute(changed3 & 1, ((changed3 & 0x93) != 146))) {
                EventEntry entry = (EventEntry) items.get(index3);
                composer3.startReplaceGroup(-1773948509);
                // Remembered values are read in slot order, so this read order must stay fixed
                // across compositions.
                Object painter = composer3.rememberedValue();
                // The first composition finds EMPTY and stores the policy.
                if (painter == RememberMarkers.EMPTY) {
                    painter = MeasurePolicies.START;
                    composer3.updateRememberedValue(painter);
                }
                MeasurePolicy horizontal = (MeasurePolicy) painter;
                Object painter2 = composer3.rememberedValue();
                if (painter2 == RememberMarkers.EMPTY) {
                    painter2 = MeasurePolicies.END;
                    composer3.updateRememberedValue(painter2);
                }
                SharedHelpers.showAdminCard(entry, false, horizontal, (MeasurePolicy) painter2, null, composer3, 3512, 16);
                composer3.end(false);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
