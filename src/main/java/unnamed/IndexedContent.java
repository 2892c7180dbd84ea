/*
 * Draws one of several fixed pieces of content chosen by kind, all from literal text: the two
 * texts of the sign-out question, the check-in overlay, the events header and the two empty
 * states. A kind without its own case falls through to the no-clients state. The whole body is
 * skipped when the composer reports nothing to redraw.
 */
package unnamed;

import kotlin.Unit;

// Fixed contents that ComposeScreenRenderer has no id for: 0 the sign-out question's title, 1 its text, 3 the check-in
// overlay, 4 the events tab's header, 5 no events, 6 no clients found.
public final class IndexedContent implements LambdaBody {
    public final int kind;

    public IndexedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Bit 0 of changed, and whether the bits under 0x11 differ from 16; changed 16 gives (0,
        // false), changed 0 gives (0, true).
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            switch (kind) {
                case 0 -> TextKit.text("Изход от профила", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 6, 0,
                        262142);
                case 1 -> TextKit.text("Сигурен ли си, че искаш да излезеш?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                        actionOwner, 6, 0, 262142);
                // A spinner and a white caption stacked 16 apart, centred horizontally across the
                // full width and pushed down by a top padding of 260.
                case 3 -> {
                    ColumnPolicy columnPolicy = Columns.policy(new Spacing(16.0F, new MiscKit(0)), UiConstants.centerHorizontally,
                            actionOwner, 54);
                    int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
                    LocalMap localMap = actionOwner.currentLocalMap();
                    UiModifier materialized = CoreUi.materialize(actionOwner,
                            TextDirectionMetrics.paddingMasked(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 260.0F, 0.0F, 0.0F, 13));
                    // Creates the column node while inserting and reuses it otherwise. end(true)
                    // closes it after the spinner and caption, so both become its children.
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
                    ProgressIndicators.circular(Sizes.size(EmptyModifier.INSTANCE, 40.0F), ColorValue.WHITE, 3.0F, 0L, 0, 0.0F,
                            actionOwner, 438, 56);
                    TextKit.text("Отбелязване на посещението...", null, ColorValue.WHITE, Scaffolds.sp(16), FontWeightValue.medium, null,
                            0L, 0L, 0, false, 0, 0, null, actionOwner, 1597446, 0, 262058);
                    actionOwner.end(true);
                }
                // The header gets null as its action, and 4 is passed as its defaults flags.
                case 4 -> SharedHelpers.showHeaderText("Събития", "Предстоящи практики в студиото", null, actionOwner, 54, 4);
                case 5 -> SharedHelpers.showTitleSubtitle("Няма предстоящи събития", "Новите събития ще се появят тук.", actionOwner, 54);
                // Runs for any kind that has no case above, not only 6.
                default -> SharedHelpers.showTitleSubtitle("Няма намерени клиенти", "Опитай с друго име, имейл или телефон.",
                        actionOwner, 54);
            }
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
