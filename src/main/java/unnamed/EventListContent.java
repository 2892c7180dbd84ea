/*
 * Builds the events tab in two steps. As a list builder it adds the header, then either the
 * no-events item or one item per entry, passing itself as the item content. As that item content,
 * it draws the card for the entry at the given index with the stored flag and callbacks.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// The events tab: its header, then an event card per entry (each its own item), or the empty state.
public final class EventListContent implements MeasurePolicy, Function4 {
    public final List entries;
    public final boolean clickable;
    public final MeasurePolicy onRegister;
    public final MeasurePolicy onCancel;
    public final MeasurePolicy onOpen;

    public EventListContent(List entries, boolean clickable, MeasurePolicy onRegister, MeasurePolicy onCancel, MeasurePolicy onOpen) {
        this.entries = entries;
        this.clickable = clickable;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope) {
        EventScreenState list = (EventScreenState) scope;
        list.item(SharedContent.eventsHeader);
        if (entries.isEmpty()) {
            list.item(SharedContent.noEventsState);
        } else {
            list.items(entries.size(), this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = ((Number) changed).intValue();
        // When the caller sent nothing about the index (bits 4 and 5 both clear), asks the
        // composer: 32 if the index changed, 16 if not.
        if ((dirty & 0x30) == 0) {
            dirty |= actionOwner.changed(index) ? 32 : 16;
        }
        // Only 144 gives false: bit 7 and bit 4 set, bit 0 clear. For example, a caller's 128 with
        // an unchanged index becomes 144, and the card can be skipped.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            SharedHelpers.showEventCard((EventEntry) entries.get(((Number) index).intValue()), clickable, onRegister, onCancel, onOpen,
                    actionOwner, 0, 0);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
