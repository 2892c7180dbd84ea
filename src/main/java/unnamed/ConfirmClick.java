/*
 * Reads the chosen event at click time and returns whatever the callback returns, so a choice
 * changed before the click is honoured.
 */
package unnamed;

// The scan dialog's "Отбележи посещение": hands the chosen event's id to the confirm callback.
public final class ConfirmClick implements ActionProvider {
    public final int kind;
    public final MeasurePolicy callback;
    public final IntState chosenEvent;

    public ConfirmClick(int kind, MeasurePolicy callback, IntState chosenEvent) {
        this.kind = kind;
        this.callback = callback;
        this.chosenEvent = chosenEvent;
    }

    @Override
    public final Object perform() {
        return callback.invoke(chosenEvent.getIntValue());
    }
}
