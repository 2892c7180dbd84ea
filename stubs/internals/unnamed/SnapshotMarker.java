// Stand-in for the UI runtime's global snapshot: the one every thread sees outside a nested snapshot; its id advances as nested snapshots are taken and applied.
package unnamed;

import java.util.Set;

public final class SnapshotMarker extends SnapshotState {
    public SnapshotMarker(long id, Set<Long> open) {
        super(id, open);
    }
}
