/*
 * Serves two roles for the admin dashboard list. As a one-argument builder it adds the header,
 * stats, check-in and event rows to an EventScreenState. As a four-argument item body it draws the
 * check-in at a given index. The builder passes itself as the check-in body, so both paths read
 * the same account.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The admin dashboard: header with refresh, the four counts, the recent check-ins, then the next events (a card
// opens the event).
public final class ActionListLambda implements MeasurePolicy, Function4 {
    public final SearchParams account;
    public final List items;
    public final ActionProvider onClick;
    public final MeasurePolicy onSelect;
    public final int kind;

    public ActionListLambda(SearchParams account, List items, ActionProvider onClick, MeasurePolicy onSelect, int kind) {
        this.account = account;
        this.items = items;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        EventScreenState list = (EventScreenState) scope;
        list.item(new SingleArgLambda(6, onClick));
        list.item(new SingleArgLambda(7, account.stats));
        list.item(SharedContent.recentVisitsTitle);
        // One item per check-in, each drawn by the four-argument invoke below with its index.
        list.items(account.checkIns.size(), this);
        list.item(SharedContent.nextEventsTitle);
        // An empty list shows a placeholder instead of no cards. Listed events get the NO_REGISTER
        // and NO_CANCEL policies in place of booking callbacks.
        if (items.isEmpty()) {
            list.item(SharedContent.noEventsState);
        } else {
            list.items(items.size(), new EventListContent(items, true, MeasurePolicies.NO_REGISTER, MeasurePolicies.NO_CANCEL, onSelect));
        }
        return Unit.INSTANCE;
    }

    // One recent check-in.
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = ((Number) changed).intValue();
        // Bits 32 (changed) and 16 (same) record the index's state. The composer is asked only
        // when the caller left both clear.
        if ((dirty & 0x30) == 0) {
            dirty |= actionOwner.changed(index) ? 32 : 16;
        }
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            // The record is fetched with get at draw time, so the index must stay below the
            // checkIns size that the builder used as the count.
            Cards.card(Sizes.fillMaxWidth(TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 18.0F, 5.0F), 1.0F), Shapes.rounded(18.0F),
                    SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    SharedHelpers.rememberLambda(705028378, new ContentLambda(19, account.checkIns.get(((Number) index).intValue())),
                            actionOwner), actionOwner, 196614, 24);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
