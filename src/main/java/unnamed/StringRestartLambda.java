/*
 * Stores a helper's text and change flags so the helper can be called again with the same text.
 * Kind 3 picks showTitle, and every other kind picks showCheckInSuccess. Each call ORs the low bit
 * into the saved flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of a function taking one text: kind 3 showTitle, kind 1 showCheckInSuccess.
public final class StringRestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public StringRestartLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 3) {
            SharedHelpers.showTitle(text, (ActionOwner) composer, changed | 1);
        } else {
            SharedHelpers.showCheckInSuccess(text, (ActionOwner) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
