/*
 * Builds a horizontally centred column with padding 8 by 10, then draws the count in 20sp bold
 * above the label in 11sp muted text.
 */
package unnamed;

import kotlin.Unit;

// A small statistic of the event overview: the count over its label.
public final class CountContent implements LambdaBody {
    public final String label;
    public final int count;

    public CountContent(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Bit 0 forces a run. Otherwise, masked dirty 16 lets the composer skip and keep the old
        // node.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            ColumnPolicy columnPolicy = Columns.policy(SharedContent.verticalTop, UiConstants.centerHorizontally, actionOwner, 48);
            int keyHash = Long.hashCode(actionOwner.compoundKeyHash);
            LocalMap localMap = actionOwner.currentLocalMap();
            UiModifier materialized = CoreUi.materialize(actionOwner,
                    TextDirectionMetrics.paddingHV(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 8.0F, 10.0F));
            // The column node is created on first insertion and reused afterwards, and the setters
            // then bring its policy, locals, key hash and modifier up to date.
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
            TextKit.text(String.valueOf(count), null, Palette.text, Scaffolds.sp(20), FontWeightValue.bold, null, 0L, 0L, 0, false, 0,
                    0, null, actionOwner, 1597440, 0, 262058);
            TextKit.text(label, null, Palette.muted, Scaffolds.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, actionOwner, 24576, 0,
                    262122);
            // Closes the node that startReusableNode opened. Without this pairing, following
            // siblings would be placed inside this column.
            actionOwner.end(true);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
