/*
 * Keeps every argument of showProfileTabs so the call can be repeated with the same values. invoke
 * passes them back in their original order, along with the composer it receives and the saved
 * change flags ORed with the low bit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of showProfileTabs.
public final class TabsRestart implements Function2 {
    public final MainViewModel viewModel;
    public final SearchParams account;
    public final List events;
    public final boolean refreshing;
    public final ActionProvider onRefresh;
    public final MeasurePolicy onRegister;
    public final MeasurePolicy onCancel;
    public final ActionProvider onLogout;
    public final int changed;

    /**
     * Values are captured at construction and never changed, so a re-run sees the arguments of the
     * run that created it.
     */
    public TabsRestart(MainViewModel viewModel, SearchParams account, List events, boolean refreshing, ActionProvider onRefresh,
            MeasurePolicy onRegister, MeasurePolicy onCancel, ActionProvider onLogout, int changed) {
        this.viewModel = viewModel;
        this.account = account;
        this.events = events;
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.onLogout = onLogout;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SharedHelpers.showProfileTabs(viewModel, account, events, refreshing, onRefresh, onRegister, onCancel, onLogout,
                (ActionOwner) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
