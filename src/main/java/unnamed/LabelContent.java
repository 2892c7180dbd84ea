/*
 * Draws the label and then the content, in that order and both with zero flags. Its check passes
 * bit 0 and whether the low two bits differ from 2, so changed 2 gives (0, false) and changed 3
 * gives (1, true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The label slot of a list-item layout (kind 1): the label, then the content.
public final class LabelContent implements LambdaBody {
    public final Function2 label;
    public final ComposableBlock content;
    public final int kind;

    public LabelContent(Function2 label, ComposableBlock content, int kind) {
        this.label = label;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner owner = (ActionOwner) composer;
        int flags = (Integer) changed;
        if (owner.shouldExecute(flags & 1, (flags & 3) != 2)) {
            label.invoke(owner, 0);
            content.invoke(null, owner, 0);
        } else {
            owner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
