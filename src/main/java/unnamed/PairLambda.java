/*
 * Serves two roles through its two invoke methods. The two-argument invoke repeats a screen call
 * with the stored changed mask and its lowest bit set, picking the screen by kind. The
 * three-argument invoke draws content: either a remembered search or confirm action wrapped in a
 * button, or, for any other kind, a node it emits by hand and closes with end(true). That node is
 * a row for the tab bar (22) and a column for the overlay. The content path reads the changed
 * passed to it, never the field, so the short constructor's 0 only matters for restarts.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Over two values. As content: kind 21 the client search field's button (view model, query), 22 the bottom tab bar
// (tabs, selected tab), 15 the check-in success overlay (text, mark visible), 19 the sign-out question's confirm
// button (onLogout, question shown). As a restart block: kind 17 showEventDetailsDialog, 18 showClientHome, 16 showTitleSubtitle,
// 20 showProfileSection.
public final class PairLambda implements LambdaBody, Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    public PairLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ActionOwner actionOwner = (ActionOwner) composer;
        switch (kind) {
            case 17 -> SharedHelpers.showEventDetailsDialog((EventEntry) first, (ActionProvider) second, actionOwner, changed | 1);
            case 18 -> SharedHelpers.showClientHome((SearchParams) first, (List) second, actionOwner, changed | 1);
            case 16 -> SharedHelpers.showTitleSubtitle((String) first, (String) second, actionOwner, changed | 1);
            // Kind 20 lands here, and so does any other unlisted kind.
            default -> SharedHelpers.showProfileSection((SearchParams) first, (ActionProvider) second, actionOwner, changed | 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Returns early. With changed 16 the check gets 0 and false and the group is skipped; with
        // 17 it gets 1 and true.
        if (!actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            actionOwner.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SelectorObject empty = RememberMarkers.EMPTY;
        switch (kind) {
            case 21 -> {
                // Uses | rather than || so both checks always run. The action is rebuilt when
                // either the view model instance or the query state differs.
                boolean invalid = actionOwner.changedInstance(first) | actionOwner.changed(second);
                Object cachedSearch = actionOwner.rememberedValue();
                if (invalid || cachedSearch == empty) {
                    cachedSearch = new ClientSearchAction((MainViewModel) first, (ObservableValue) second, 0);
                    actionOwner.updateRememberedValue(cachedSearch);
                }
                Checks.iconButton(0, SharedContent.searchIcon, (ActionProvider) cachedSearch, actionOwner, null, "Търси", null, false);
            }
            case 19 -> {
                // Only the onLogout callback is checked, so a different question state alone does
                // not rebuild the toggle.
                boolean invalid = actionOwner.changedInstance(first);
                Object cachedConfirm = actionOwner.rememberedValue();
                if (invalid || cachedConfirm == empty) {
                    cachedConfirm = new StateToggle((ObservableValue) second, (ActionProvider) first, 19);
                    actionOwner.updateRememberedValue(cachedConfirm);
                }
                CoreUi.button((ActionProvider) cachedConfirm, null, false, null, null, null, null, null, SharedContent.logoutConfirmLabel,
                        actionOwner, 805306368, 254);
            }
            default -> {
                // Kind 15, and any kind other than 21, 19 and 22, takes the column path.
                boolean tabs = kind == 22;
                Object policy = tabs ? Rows.policy(SharedContent.horizontalStart, UiConstants.centerVertically, actionOwner, 48)
                        : Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, actionOwner, 48);
                int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
                LocalMap localMap = actionOwner.currentLocalMap();
                // The tab bar is full width, padded for the navigation bars, on white. The overlay
                // column is full width and pushed 220 down from the top.
                UiModifier materialized = CoreUi.materialize(actionOwner, tabs
                        ? Cards.background(WindowKit.navigationBarsPadding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), ColorValue.WHITE,
                                UiSupport.rectangleShape)
                        : TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 220.0F, 0.0F, 0.0F, 13));
                actionOwner.startReusableNode();
                if (actionOwner.inserting) {
                    actionOwner.createNode(NodeSetters.constructor);
                } else {
                    actionOwner.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, policy);
                NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
                InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
                NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
                if (tabs) {
                    List items = (List) first;
                    IntState selectedTab = (IntState) second;
                    for (int index = 0; index < items.size(); index++) {
                        TabItem tab = (TabItem) items.get(index);
                        // Each iteration remembers its own setter, which captures that iteration's
                        // index. The setter is never rebuilt, so it keeps the index it was made
                        // with.
                        Object cachedSelect = actionOwner.rememberedValue();
                        if (cachedSelect == empty) {
                            cachedSelect = new StateSetter(selectedTab, index, 22);
                            actionOwner.updateRememberedValue(cachedSelect);
                        }
                        // A tab counts as selected when the state's value equals its index; for
                        // example, value 1 marks the second tab.
                        Scaffolds.tab(tab.label, tab.icon, selectedTab.getIntValue() == index, (ActionProvider) cachedSelect, actionOwner);
                    }
                } else {
                    // The mark fades in and out as the Boolean state flips, and it comes before
                    // the text inside the column.
                    UiSupport.animatedVisibility((Boolean) ((ObservableValue) second).getValue(), null, Fades.fadeIn(null, 3),
                            Fades.fadeOut(null, 3), null, SharedContent.successMark, actionOwner, 200064);
                    TextKit.text((String) first, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 24.0F, 22.0F, 24.0F, 0.0F, 8),
                            ColorValue.WHITE, Scaffolds.sp(20), FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597488,
                            0, 262056);
                }
                actionOwner.end(true);
            }
        }
        return Unit.INSTANCE;
    }
}
