/*
 * Chooses between the sign-in form and the signed-in tabs for the account the crossfade passes in,
 * reading the latest UiState for loading and items. Callbacks bound to the view model are built
 * once and kept in the composer's remembered slots. They are rebuilt only when the view model
 * instance changes or a slot is still empty, so child screens get the same objects across
 * recompositions.
 */
package unnamed;

import kotlin.Unit;

// The root's crossfade body, given the account: the sign-in form while there is none, else the role's tabs.
public final class AccountContent implements LambdaBody {
    public final MainViewModel viewModel;
    /**
     * Read through getValue on every run, so the body sees the current state rather than one taken
     * at construction.
     */
    public final ObservableValue uiState;

    public AccountContent(MainViewModel viewModel, ObservableValue uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        SearchParams account = (SearchParams) receiver;
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // When neither bit 2 nor bit 4 is set, the caller gave no verdict on the account, so the
        // composer compares it: 4 means changed and 2 means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= actionOwner.changed(account) ? 4 : 2;
        }
        // Bit 0 forces a run. Otherwise, for example, dirty 18 (account unchanged plus bit 16)
        // masks to 18, and the composer may skip and keep its last output.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiState state = (UiState) uiState.getValue();
            SelectorObject empty = RememberMarkers.EMPTY;
            boolean viewModelChanged = actionOwner.changedInstance(viewModel);
            if (account == null) {
                actionOwner.startReplaceGroup(-1264257354);
                Object cachedSubmit = actionOwner.rememberedValue();
                // Rebuilt when the view model instance differs from the last one seen, or when the
                // slot still holds EMPTY on first composition.
                if (viewModelChanged || cachedSubmit == empty) {
                    cachedSubmit = new SubmitCallback(viewModel);
                    actionOwner.updateRememberedValue(cachedSubmit);
                }
                SharedHelpers.showSignInForm((SubmitCallback) cachedSubmit, state.isLoading, actionOwner, 0);
            } else {
                actionOwner.startReplaceGroup(-1263962012);
                Object cachedRefresh = actionOwner.rememberedValue();
                if (viewModelChanged || cachedRefresh == empty) {
                    cachedRefresh = new MethodReference(0, viewModel, MainViewModel.class, "refresh", "refresh()Lkotlinx/coroutines/Job;", 0, 1);
                    actionOwner.updateRememberedValue(cachedRefresh);
                }
                // rememberedValue takes no key, so slots are read in call order. These four reads
                // must keep their order, or each callback would receive another's cached object.
                Object cachedRegister = actionOwner.rememberedValue();
                if (viewModelChanged || cachedRegister == empty) {
                    cachedRegister = new MethodReference(1, viewModel, MainViewModel.class, "register",
                            "register(Lunnamed/EventEntry;)Lkotlinx/coroutines/Job;", 0, 3);
                    actionOwner.updateRememberedValue(cachedRegister);
                }
                Object cachedCancel = actionOwner.rememberedValue();
                if (viewModelChanged || cachedCancel == empty) {
                    cachedCancel = new MethodReference(1, viewModel, MainViewModel.class, "cancelBooking",
                            "cancelBooking(Lunnamed/EventEntry;)Lkotlinx/coroutines/Job;", 0, 4);
                    actionOwner.updateRememberedValue(cachedCancel);
                }
                Object cachedLogout = actionOwner.rememberedValue();
                if (viewModelChanged || cachedLogout == empty) {
                    cachedLogout = new MethodReference(0, viewModel, MainViewModel.class, "logout", "logout()V", 0, 2);
                    actionOwner.updateRememberedValue(cachedLogout);
                }
                SharedHelpers.showProfileTabs(viewModel, account, state.items, state.isLoading, (ActionProvider) cachedRefresh,
                        (MeasurePolicy) cachedRegister, (MeasurePolicy) cachedCancel, (ActionProvider) cachedLogout, actionOwner, 0);
            }
            // Closes whichever replace group the chosen branch opened.
            actionOwner.end(false);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
