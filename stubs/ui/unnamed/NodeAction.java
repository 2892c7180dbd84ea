// Stand-in for the UI toolkit's node action that NodeUpdater.apply runs.
package unnamed;

public interface NodeAction {
    void apply(UiNode node);
}
