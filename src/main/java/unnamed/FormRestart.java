/*
 * Repeats a showSignInForm call with the callback and busy flag captured at its first call,
 * passing the stored flags with bit 0 set, so the composer can redraw the form on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showSignInForm.
public final class FormRestart implements Function2 {
    public final SubmitCallback onSubmit;
    public final boolean busy;
    public final int changed;
    public final int kind;

    public FormRestart(SubmitCallback onSubmit, boolean busy, int changed, int kind) {
        this.onSubmit = onSubmit;
        this.busy = busy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedHelpers.showSignInForm(onSubmit, busy, (ActionOwner) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
