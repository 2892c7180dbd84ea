/*
 * Draws a dashboard count card's inner column: the icon in the primary colour, the count in large
 * bold text and the label in small muted text. The three are stacked 4 apart, aligned to the
 * start, with padding 16 all round. It builds and closes its column node by hand, and skips the
 * group when the composer reports nothing to redraw.
 */
package unnamed;

import kotlin.Unit;

// A dashboard count's card: its icon, the count and what it counts.
public final class LabeledItemContent implements LambdaBody {
    public final VectorImage icon;
    public final int count;
    public final String text;

    public LabeledItemContent(VectorImage icon, int count, String text) {
        this.icon = icon;
        this.count = count;
        this.text = text;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Bit 0 of changed, and whether the bits under 0x11 differ from 16; changed 16 gives (0,
        // false).
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            ColumnPolicy columnPolicy = Columns.policy(new Spacing(4.0F, new MiscKit(0)), UiConstants.start, actionOwner, 6);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner, TextDirectionMetrics.paddingAll(EmptyModifier.INSTANCE, 16.0F));
            // Creates a column node while inserting and reuses it otherwise. The four setters then
            // refresh its policy, locals, key hash and modifier, and end(true) closes it after the
            // three children.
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
            IconKit.icon(icon, null, Sizes.size(EmptyModifier.INSTANCE, 22.0F), Palette.primary, actionOwner, 432, 0);
            // The count is printed as a plain decimal string, so 7 shows as "7" and -1 as "-1".
            // The count uses size 26, the label 12.
            TextKit.text(String.valueOf(count), null, Palette.text, Scaffolds.sp(26), FontWeightValue.bold, null, 0L, 0L, 0, false, 0,
                    0, null, actionOwner, 1597440, 0, 262058);
            TextKit.text(text, null, Palette.muted, Scaffolds.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0,
                    262122);
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
