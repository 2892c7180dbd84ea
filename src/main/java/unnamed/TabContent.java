/*
 * Draws the body area inside the insets it receives and picks one screen from the role and the
 * selected tab index. It reads the tab from an IntState and the client list and open client from
 * the shared UI state on every run. Each tab sits in its own replace group inside one box node.
 * Admin event opening uses a remembered method reference that the dashboard and event list both
 * receive.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

// The scaffold's content: the selected tab of the role. Admin: dashboard, scanner, events (a card opens the event),
// clients, profile. Client: home, cards, events (register, cancel), history, profile.
public final class TabContent implements LambdaBody {
    public final boolean isAdmin;
    public final SearchParams account;
    public final List events;
    public final ActionProvider onRefresh;
    public final MainViewModel viewModel;
    public final ActionProvider onLogout;
    public final MeasurePolicy onRegister;
    public final MeasurePolicy onCancel;
    public final IntState selectedTab;
    public final ObservableValue uiState;

    public TabContent(boolean isAdmin, SearchParams account, List events, ActionProvider onRefresh, MainViewModel viewModel,
            ActionProvider onLogout, MeasurePolicy onRegister, MeasurePolicy onCancel, IntState selectedTab, ObservableValue uiState) {
        this.isAdmin = isAdmin;
        this.account = account;
        this.events = events;
        this.onRefresh = onRefresh;
        this.viewModel = viewModel;
        this.onLogout = onLogout;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.selectedTab = selectedTab;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Insets4 padding = (Insets4) receiver;
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // When the caller leaves the padding bits unset, the composer is asked: 4 means the
        // padding changed, and 2 means it is the same.
        if ((dirty & 6) == 0) {
            dirty |= actionOwner.changed(padding) ? 4 : 2;
        }
        // Skipping needs the padding unchanged and bit 16 set with bit 1 clear. Flags 2 | 16 = 18
        // may skip, while 4 | 16 = 20 masks to 16 and runs.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            // The box fills the area and takes all four sides of the padding, so each screen lies
            // inside the given insets.
            UiModifier materialized = CoreUi.materialize(actionOwner,
                    TextDirectionMetrics.padding(Sizes.fillMaxSize, padding.start, padding.top, padding.end, padding.bottom));
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(NodeSetters.constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            UiState state = (UiState) uiState.getValue();
            // Admin group keys run from 10 to 14 and client keys from 0 to 4; for example, admin
            // tab 2 uses 12. A role's tabs therefore never share a group key with the other role's
            // tabs.
            int tab = selectedTab.getIntValue();
            // Each tab of each role in its own group, so a tab left loses its remembered values.
            actionOwner.startReplaceGroup(isAdmin ? 10 + tab : tab);
            if (isAdmin && (tab == 0 || tab == 2)) {
                // The reference is rebuilt only when the view model instance changes or nothing is
                // stored yet. Otherwise the tab keeps the same callback object.
                boolean viewModelChanged = actionOwner.changedInstance(viewModel);
                Object cachedOpen = actionOwner.rememberedValue();
                if (viewModelChanged || cachedOpen == RememberMarkers.EMPTY) {
                    // A bound method reference to openAdminEvent that takes one EventEntry.
                    cachedOpen = new MethodReference(1, viewModel, MainViewModel.class, "openAdminEvent",
                            "openAdminEvent(Lunnamed/EventEntry;)Lkotlinx/coroutines/Job;", 0, 6);
                    actionOwner.updateRememberedValue(cachedOpen);
                }
                if (tab == 0) {
                    SharedHelpers.showAdminDashboard(account, events, onRefresh, (MeasurePolicy) cachedOpen, actionOwner, 0);
                } else {
                    SharedHelpers.showEventList(events, true, onRegister, onCancel, (MeasurePolicy) cachedOpen, actionOwner, 0, 0);
                }
            } else if (isAdmin && tab == 1) {
                SharedHelpers.showScannerScreen(viewModel, actionOwner, 0);
            } else if (isAdmin && tab == 3) {
                SharedHelpers.showClientScreen(viewModel, state.clients, state.adminClient, actionOwner, 0);
            } else if (tab == 0) {
                // Reached only for clients, since admin tabs 0 to 3 are handled above.
                SharedHelpers.showClientHome(account, events, actionOwner, 0);
            } else if (tab == 1) {
                SharedHelpers.showPassList(account.passes, actionOwner, 0);
            } else if (tab == 2) {
                SharedHelpers.showEventList(events, false, onRegister, onCancel, null, actionOwner, 0, 16);
            } else if (tab == 3) {
                SharedHelpers.showHistoryList(account.history, actionOwner, 0);
            } else {
                // Admin tab 4, client tab 4 and any index above 4 all end here.
                SharedHelpers.showProfileSection(account, onLogout, actionOwner, 0);
            }
            // Closes the tab's replace group first, then the box node, in reverse of how they were
            // opened.
            actionOwner.end(false);
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
