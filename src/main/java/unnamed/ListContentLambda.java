/*
 * Fills a list in one of two ways, chosen by kind. Kind 23 reads the account from owner and adds a
 * greeting, the card heading, the first active pass or the no-card state, the upcoming heading,
 * and then the events or the no-events state. Every other kind treats owner as the view model and
 * items as clients. It adds one item per client, with itself as item content, or the no-clients
 * state when there are none.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Kind 23, the client home (events, account): greeting, the active card or none, the upcoming events. Kind 24, the
// admin's clients (clients, view model): a card per client that opens it, or the empty state.
public final class ListContentLambda implements MeasurePolicy, Function4 {
    public final int kind;
    public final List items;
    public final Object owner;

    public ListContentLambda(int kind, List items, Object owner) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        EventScreenState list = (EventScreenState) scope;
        if (kind == 23) {
            SearchParams account = (SearchParams) owner;
            list.item(new SingleArgLambda(23, account));
            list.item(SharedContent.cardTitle);
            // Takes the first active pass in list order; later active passes are not shown, and
            // with none the no-cards state is used.
            Pass active = null;
            for (Pass pass : account.passes) {
                if (pass.active) {
                    active = pass;
                    break;
                }
            }
            list.item(active != null ? new SingleArgLambda(12, active) : SharedContent.noCardsState);
            list.item(SharedContent.upcomingTitle);
            if (items.isEmpty()) {
                list.item(SharedContent.noEventsState);
            } else {
                // The events go to a separate item list of kind 1, not to this object's row
                // method, which draws clients only.
                list.items(items.size(), new ComposableItemList(1, items));
            }
        } else if (items.isEmpty()) {
            list.item(SharedContent.noClientsState);
        } else {
            list.items(items.size(), this);
        }
        return Unit.INSTANCE;
    }

    // One client's row.
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = ((Number) changed).intValue();
        // With bits 4 and 5 clear, asks whether the index changed: 32 if so, 16 if not. The check
        // below gives false only for 144, that is bit 7 set, an unchanged index and bit 0 clear.
        if ((dirty & 0x30) == 0) {
            dirty |= actionOwner.changed(index) ? 32 : 16;
        }
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            Profile client = (Profile) items.get(((Number) index).intValue());
            boolean clientChanged = actionOwner.changed(client);
            Object cachedOpen = actionOwner.rememberedValue();
            // The click action is rebuilt when the client object changes, so a row reused for
            // another client opens that client; otherwise the remembered action is kept.
            if (clientChanged || cachedOpen == RememberMarkers.EMPTY) {
                cachedOpen = new Click((MainViewModel) owner, client, null, 24);
                actionOwner.updateRememberedValue(cachedOpen);
            }
            Cards.clickableCard((ActionProvider) cachedOpen, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, Shapes.rounded(18.0F),
                    SharedContent.cardColors(ColorValue.WHITE, actionOwner, 24582), null,
                    SharedHelpers.rememberLambda(1460150526, new ContentLambda(24, client), actionOwner), actionOwner, 48, 36);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
