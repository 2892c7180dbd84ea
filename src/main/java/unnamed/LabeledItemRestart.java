/*
 * Keeps the text, count, icon, modifier and flags of one showLabeledItem call, and repeats that
 * call with bit 0 set in the flags when invoked. Its constructor takes the text first, unlike
 * LabeledItemContent's, which takes the icon first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showLabeledItem.
public final class LabeledItemRestart implements Function2 {
    public final String text;
    public final int count;
    public final VectorImage icon;
    public final UiModifier modifier;
    public final int changed;

    public LabeledItemRestart(String text, int count, VectorImage icon, UiModifier modifier, int changed) {
        this.text = text;
        this.count = count;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedHelpers.showLabeledItem(text, count, icon, modifier, (ActionOwner) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
