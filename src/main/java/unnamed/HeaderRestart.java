package unnamed;

import kotlin.Unit;

// Restart block of showHeaderText.
public final class HeaderRestart implements SuspendContext {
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
        SharedHelpers.showHeaderText(title, subtitle, onAction, (ActionOwner) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
