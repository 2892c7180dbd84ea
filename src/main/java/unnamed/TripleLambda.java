/*
 * Holds three values whose meaning depends on kind, serving as either a restart block or dialog
 * content. The restart invoke calls showClientScreen or showScanResultDialog again with the saved
 * flags plus the low bit. The content invoke draws one column for a selected client: the contact
 * line, then an empty note or one group per card with its usage line and action row. Last comes a
 * card holding the new-card block, built from the same client and view model.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// As content (kind 4): the client dialog's text (client, view model, new card's visits): the contact, each card with
// its reissue and cancel buttons, then the new card block (ComposeLambda kind 1). As a restart block: kind 5
// showClientScreen, kind 6 showScanResultDialog.
public final class TripleLambda implements LambdaBody, Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TripleLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    public TripleLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 5 is treated as the scan result dialog, so the three values must fit
        // that call.
        if (kind == 5) {
            SharedHelpers.showClientScreen((MainViewModel) first, (List) second, (SearchParams) third, (ActionOwner) composer, changed | 1);
        } else {
            SharedHelpers.showScanResultDialog((ScanResult) first, (ActionProvider) second, (MeasurePolicy) third, (ActionOwner) composer,
                    changed | 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Content use expects a SearchParams first and a MainViewModel second. The third value is
        // passed on unchanged to the new-card block.
        SearchParams selected = (SearchParams) first;
        MainViewModel viewModel = (MainViewModel) second;
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // Builds a full-width, start-aligned column with 6 between its children.
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(6.0F, new MiscKit(0)), UiConstants.start, actionOwner, 6);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F));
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
            Profile profile = selected.profile;
            // Shows the email alone when the phone is blank, and email - phone otherwise.
            TextKit.text(StringsKt.isBlank(profile.phone) ? profile.email : profile.email + " - " + profile.phone, null, Palette.muted, 0L,
                    null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 0, 0, 262138);
            // With no cards this note stands in for the list, and the loop below draws nothing.
            if (selected.passes.isEmpty()) {
                actionOwner.startReplaceGroup(-188096662);
                TextKit.text("Няма издадени карти", null, Palette.muted, Scaffolds.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null,
                        actionOwner, 24582, 0, 262122);
                actionOwner.end(false);
            }
            for (Pass pass : selected.passes) {
                // Each card keeps its remembered clicks under its own id.
                actionOwner.startGroup(pass.id);
                TextKit.text(pass.title, TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), Palette.text,
                        0L, FontWeightValue.semiBold, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 1572864, 0, 262072);
                // Example: 3 used of 10 with 7 left, no expiry and an active card gives
                // 'Използвани 3 от 10, остават 7'. An expiry adds ' - до' and the date, and an
                // inactive card adds ' - анулирана'.
                TextKit.text("Използвани " + pass.usedVisits + " от " + pass.totalVisits + ", остават " + pass.remainingVisits
                        + (pass.expiresAt != null ? " - до " + pass.expiresAt : "") + (pass.active ? "" : " - анулирана"), null,
                        Palette.muted, Scaffolds.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0, 262122);
                // The buttons sit in a row, 8 apart and centred vertically.
                RowPolicy rowPolicy = Rows.policy(new Spacing(8.0F, new MiscKit(0)), UiConstants.centerVertically, actionOwner, 54);
                int rowKeyHash = Long.hashCode(actionOwner.compoundKeyHash);
                LocalMap rowLocalMap = actionOwner.currentLocalMap();
                UiModifier rowModifier = CoreUi.materialize(actionOwner, EmptyModifier.INSTANCE);
                actionOwner.startReusableNode();
                if (actionOwner.inserting) {
                    actionOwner.createNode(NodeSetters.constructor);
                } else {
                    actionOwner.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, actionOwner, rowPolicy);
                NodeUpdater.set(NodeSetters.setLocalMap, actionOwner, rowLocalMap);
                InlineHelpers.updateKeyHash(rowKeyHash, actionOwner, NodeSetters.setCompositeKeyHash, actionOwner, NodeSetters.onAttach);
                NodeUpdater.set(NodeSetters.setModifier, actionOwner, rowModifier);
                // The non-short-circuit | makes both checks run on every pass, so each one keeps
                // its slot. passChanged then decides whether both remembered clicks are rebuilt.
                boolean passChanged = actionOwner.changed(pass) | actionOwner.changedInstance(viewModel);
                Object cachedReissue = actionOwner.rememberedValue();
                if (passChanged || cachedReissue == RememberMarkers.EMPTY) {
                    // Built only when the card or view model changed or nothing is stored yet;
                    // kind 6 is the reissue click.
                    cachedReissue = new Click(viewModel, pass, null, 6);
                    actionOwner.updateRememberedValue(cachedReissue);
                }
                CoreUi.outlinedButton((ActionProvider) cachedReissue, null, false, null, null, null, SharedContent.reissueLabel,
                        actionOwner, 805306368, 510);
                // Only an active card can be cancelled.
                if (pass.active) {
                    // Its own replace group keeps the cancel click's slot apart from the reissue
                    // one, so the button can appear or vanish as the card's active flag changes.
                    actionOwner.startReplaceGroup(1460150526);
                    Object cachedCancel = actionOwner.rememberedValue();
                    if (passChanged || cachedCancel == RememberMarkers.EMPTY) {
                        // Kind 7 is the cancel click over the same view model and card.
                        cachedCancel = new Click(viewModel, pass, null, 7);
                        actionOwner.updateRememberedValue(cachedCancel);
                    }
                    CoreUi.outlinedButton((ActionProvider) cachedCancel, null, false, null, null, null, SharedContent.cancelPassLabel,
                            actionOwner, 805306368, 510);
                    actionOwner.end(false);
                }
                // Closes the action row node, then the card's group, in reverse of the order they
                // were opened.
                actionOwner.end(true);
                actionOwner.end(false);
            }
            // The new-card block sits in a full-width card with 10 above it, 14 of padding all
            // round, 18 rounded corners and surface colours. Its content is remembered under a
            // fixed key.
            Cards.card(TextDirectionMetrics.paddingAll(Sizes.fillMaxWidth(
                    TextDirectionMetrics.paddingMasked(EmptyModifier.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), 14.0F),
                    Shapes.rounded(18.0F), SharedContent.cardColors(Palette.surface, actionOwner, 24582), null,
                    SharedHelpers.rememberLambda(1909890774, new ComposeLambda(selected, viewModel, third, 1), actionOwner), actionOwner,
                    196614, 24);
            // Closes the column node opened at the start of the content.
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
