// Stand-in for the UI runtime's snapshot-backed mutable state: it names the policy its values follow.
package unnamed;

public interface SnapshotStateful {
    StateDefinition getDefinition();
}
