/*
 * Re-enters showCountText with the saved count, label and modifier. The argument order differs
 * from the fields: changed bits come second and the composer third. Or-ing 1 marks the rerun as
 * forced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showCountText.
public final class CountRestart implements Function2 {
    public final int count;
    public final String label;
    public final UiModifier modifier;
    public final int changed;

    public CountRestart(int count, String label, UiModifier modifier, int changed) {
        this.count = count;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedHelpers.showCountText(count, changed | 1, (ActionOwner) composer, modifier, label);
        return Unit.INSTANCE;
    }
}
