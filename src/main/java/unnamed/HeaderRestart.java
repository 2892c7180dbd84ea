/*
 * Stores the arguments of one showHeaderText call, so the composer can repeat that call on its own
 * with the same title, subtitle, action and defaults and with bit 0 set in the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showHeaderText.
public final class HeaderRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final ActionProvider onAction;
    public final int changed;
    public final int defaults;

    public HeaderRestart(String title, String subtitle, ActionProvider onAction, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // For example, stored changed 54 is passed as 55.
        SharedHelpers.showHeaderText(title, subtitle, onAction, (ActionOwner) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
