// Stand-in for the UI toolkit's layout-node constructor and setters.
package unnamed;

public final class NodeSetters {
    public static final NodeConstructor constructor = UiNode::new;
    // A layout policy writes its kind, spacing and alignment into the node.
    public static final NodeSetter setMeasurePolicy = (node, value) -> ((MeasurePolicy) value).invoke(node);
    public static final NodeSetter setLocalMap = (node, value) -> node.locals = (LocalMap) value;
    public static final NodeSetter setCompositeKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.setModifier((UiModifier) value);
    // Puts the node into its parent's children, after the ones attached before it in this composition.
    public static final NodeAction onAttach = node -> node.parent.children.add(node);
}
