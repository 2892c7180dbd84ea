// Stand-in for the UI toolkit's node property setter that NodeUpdater.set applies.
package unnamed;

public interface NodeSetter {
    void set(UiNode node, Object value);
}
