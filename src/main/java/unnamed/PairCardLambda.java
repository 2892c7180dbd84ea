/*
 * Draws a padded, full-width column inside a card and fills it according to kind. It reads first
 * and second through casts that must match that kind. The column node is emitted here by hand: its
 * measure policy, locals, key hash and modifier are set on a created or reused node, then the
 * texts and buttons go inside, and end(true) closes it. Spacing and padding depend on kind: 6 and
 * 18 for the profile, 3 and 14 for a participant, 3 and 18 for title and subtitle.
 */
package unnamed;

import kotlin.Unit;

// Card contents over two values: kind 7 a title and subtitle, kind 8 the profile (account, sign-out question shown),
// kind 5 a participant of an event (label, registration).
public final class PairCardLambda implements LambdaBody {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCardLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // With changed 16 the check gets 0 and false, and the else branch may skip to the group's
        // end; with 17 it gets 1 and true.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(kind == 8 ? 6.0F : 3.0F, new MiscKit(0)), UiConstants.start,
                    actionOwner, 6);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner,
                    TextDirectionMetrics.paddingAll(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), kind == 5 ? 14.0F : 18.0F));
            // Creates the column node on the first pass (inserting) and reuses the existing one
            // afterwards, before any of its properties are set.
            actionOwner.startReusableNode();
            if (actionOwner.inserting) {
                actionOwner.createNode(NodeSetters.constructor);
            } else {
                actionOwner.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, localMap);
            InlineHelpers.updateKeyHash(keyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
            NodeUpdater.set(NodeSetters.setModifier, actionOwner, materialized);
            switch (kind) {
                case 7 -> {
                    TextKit.text((String) first, null, Palette.text, Scaffolds.sp(16), FontWeightValue.semiBold, null, 0L, 0L, 0, false,
                            0, 0, null, actionOwner, 1597440, 0, 262058);
                    TextKit.text((String) second, null, Palette.muted, Scaffolds.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null,
                            actionOwner, 24576, 0, 262122);
                }
                case 8 -> {
                    SearchParams account = (SearchParams) first;
                    ObservableValue confirmVisible = (ObservableValue) second;
                    TextKit.text(account.profile.name, null, Palette.text, Scaffolds.sp(20), FontWeightValue.bold, null, 0L, 0L, 0, false,
                            0, 0, null, actionOwner, 1597440, 0, 262058);
                    TextKit.text(account.profile.email, null, Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 0,
                            0, 262138);
                    TextKit.text(account.profile.phone, null, Palette.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 0,
                            0, 262138);
                    // Any role other than exactly "admin" is labelled as a client.
                    TextKit.text(account.role.equals("admin") ? "Администратор" : "Клиент", null, Palette.secondary, Scaffolds.sp(12),
                            FontWeightValue.bold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1597440, 0, 262058);
                    // The toggle is built once and remembered, so later passes reuse the same
                    // click handler over confirmVisible.
                    Object cachedShow = actionOwner.rememberedValue();
                    if (cachedShow == RememberMarkers.EMPTY) {
                        cachedShow = new StateToggle(confirmVisible, 7);
                        actionOwner.updateRememberedValue(cachedShow);
                    }
                    CoreUi.outlinedButton((ActionProvider) cachedShow,
                            Sizes.fillMaxWidth(TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                                    1.0F), false, null, null, null, SharedContent.logoutLabel, actionOwner, 805306416, 508);
                }
                default -> {
                    Registration registration = (Registration) second;
                    TextKit.text((String) first, null, Palette.text, 0L, FontWeightValue.semiBold, null, 0L, 0L, 0, false, 0, 0, null,
                            actionOwner, 1572864, 0, 262074);
                    // A cancelled status wins over attended. An attendee with checkedInAt "10:30"
                    // shows "Присъствал - 10:30", and one without it just "Присъствал"; everyone
                    // else shows "Записан".
                    String status = registration.status.equals("cancelled") ? "Отказал се" : registration.attended
                            ? "Присъствал" + (registration.checkedInAt != null ? " - " + registration.checkedInAt : "") : "Записан";
                    TextKit.text(status, null, Palette.muted, Scaffolds.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner,
                            24576, 0, 262122);
                    // The two branches open groups with different keys, so having a pass line and
                    // not having one are told apart. The single end(false) below closes whichever
                    // was opened.
                    if (registration.passTitle != null) {
                        actionOwner.startReplaceGroup(-1726429447);
                        // The remaining count is appended only when known: a title T with 4
                        // remaining shows "T - остават 4".
                        TextKit.text(registration.passTitle + (registration.remainingVisits != null ? " - остават "
                                + registration.remainingVisits : ""), null, Palette.secondary, Scaffolds.sp(11), FontWeightValue.bold, null,
                                0L, 0L, 0, false, 0, 0, null, actionOwner, 1597440, 0, 262058);
                    } else {
                        actionOwner.startReplaceGroup(-1726345121);
                    }
                    actionOwner.end(false);
                }
            }
            // Closes the column node opened above.
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
