/*
 * Fills a lazy list for one of two tabs, always adding a header item first and then either one
 * empty-state item or the entries. Kind 1 hands all entries to a single items call; any other kind
 * adds one item per pass.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

// The client's list tabs: kind 1 the history (past bookings), kind 2 the cards (passes), each with its header and
// its empty state.
public final class ListLambda implements MeasurePolicy {
    public final int kind;
    public final ArrayList items;

    public ListLambda(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope) {
        EventScreenState list = (EventScreenState) scope;
        if (kind == 1) {
            list.item(SharedContent.historyHeader);
            // The header is added before this check, so an empty list yields exactly two items:
            // header and empty state.
            if (items.isEmpty()) {
                list.item(SharedContent.noVisitsState);
            } else {
                list.items(items.size(), new ComposableItemList(0, items));
            }
        } else {
            list.item(SharedContent.cardHeader);
            if (items.isEmpty()) {
                list.item(SharedContent.noCardsState);
            }
            // On an empty list this loop adds nothing, so the empty state is the only item after
            // the header.
            for (Object pass : items) {
                list.item(new SingleArgLambda(12, pass));
            }
        }
        return Unit.INSTANCE;
    }
}
