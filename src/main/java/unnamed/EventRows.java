/*
 * Lists the events of the scanned client's account, one clickable card each. The card's colours
 * show whether it is the chosen one. As a list builder it adds one item per event, with itself as
 * item content. For each index it builds a card whose click stores that event's id in the int
 * state, and whose body shows the title and a detail line. Writing the int state changes which row
 * matches on the next pass.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The scan dialog's candidate events, one row each; a tap chooses that event (its id goes to the int state).
public final class EventRows implements MeasurePolicy, Function4 {
    public final int kind;
    public final ScanResult clientState;
    public final IntState chosenEvent;

    public EventRows(int kind, ScanResult clientState, IntState chosenEvent) {
        this.kind = kind;
        this.clientState = clientState;
        this.chosenEvent = chosenEvent;
    }

    @Override
    public final Object invoke(Object scope) {
        ((EventScreenState) scope).items(clientState.account.items.size(), this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        ArrayList<EventEntry> events = clientState.account.items;
        EventEntry event = events.get((Integer) index);
        // Selection compares ids. Only the row whose event id equals the stored int gets the
        // primary background with white text; with no match, every row stays white.
        boolean selected = event.id == chosenEvent.getIntValue();
        CardColors colors = new CardColors(selected ? Palette.primary : ColorValue.WHITE, selected ? ColorValue.WHITE : Palette.text);
        ActionProvider onClick = () -> {
            chosenEvent.setIntValue(event.id);
            return Unit.INSTANCE;
        };
        LambdaBody content = (receiver, c, ch) -> {
            UiModifier padding = TextDirectionMetrics.paddingHV(EmptyModifier.INSTANCE, 14.0F, 2.0F);
            TextKit.text(event.title, TextDirectionMetrics.paddingMasked(padding, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L,
                    FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, (ActionOwner) c, 1572864, 0, 262076);
            // The schedule, then one marker when the event is suggested and another when the
            // client is already booked; both can appear together.
            String details = event.schedule + (event.suggested ? " - предложено" : "") + (event.clientBooked ? " - записан" : "");
            TextKit.text(details, TextDirectionMetrics.paddingMasked(padding, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, null, null,
                    0L, 0L, 0, false, 0, 0, null, (ActionOwner) c, 0, 0, 262140);
            return Unit.INSTANCE;
        };
        // The body lambda draws the title with 10 above it and the details with 10 below, both
        // padded 14 and 2 at the sides.
        Cards.clickableCard(onClick, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true, Shapes.rounded(14.0F), colors, null,
                content, actionOwner, 0, 32);
        return Unit.INSTANCE;
    }
}
