/*
 * Binds one event entry to a callback, so performing the action hands exactly that entry to the
 * callback and returns whatever the callback returns.
 */
package unnamed;

// Click of an event row: hands the entry to the callback (kind 0 register, 1 cancel, 2 open).
public final class EntryAction implements ActionProvider {
    public final MeasurePolicy callback;
    public final EventEntry entry;
    public final int kind;

    public EntryAction(MeasurePolicy callback, EventEntry entry, int kind) {
        this.callback = callback;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        return callback.invoke(entry);
    }
}
