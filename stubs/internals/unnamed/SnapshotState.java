// Stand-in for the UI runtime's mutable snapshot: an isolated view of state records that apply() publishes to the global snapshot.
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public class SnapshotState {
    public long id;
    // Snapshot ids whose records this snapshot does not see.
    public final Set<Long> invalid;
    public final Set<RecordOwner> modified = new LinkedHashSet<>();
    public Consumer<Object> writeObserver;

    public SnapshotState(long id, Set<Long> invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public void enter(Runnable block) {
        SnapshotState previous = Snapshots.entered.get();
        Snapshots.entered.set(this);
        try {
            block.run();
        } finally {
            Snapshots.entered.set(previous);
        }
    }

    /**
     * Publishes this snapshot's writes. A state that the global snapshot also changed since this
     * one was taken is merged through its owner; when any merge gives null nothing is applied and
     * the result is false.
     */
    public boolean apply() {
        synchronized (Snapshots.lock) {
            SnapshotMarker global = Snapshots.global;
            long newId = Snapshots.nextId++;
            SnapshotRecord[] merged = new SnapshotRecord[modified.size()];
            int index = 0;
            for (RecordOwner owner : modified) {
                SnapshotRecord first = owner.firstStateRecord();
                SnapshotRecord applied = Snapshots.find(first, id, invalid);
                SnapshotRecord current = Snapshots.find(first, global.id, global.invalid);
                Set<Long> before = new HashSet<>(invalid);
                before.add(id);
                SnapshotRecord previous = Snapshots.find(first, id, before);
                SnapshotRecord result = null;
                // The global snapshot changed this state too: the merged record replaces both,
                // unless the merge keeps the current one. A failed snapshot stays hidden.
                if (current != previous) {
                    result = owner.mergeRecords(previous, current, applied);
                    if (result == null) {
                        return false;
                    }
                    if (result == current) {
                        result = null;
                    }
                }
                merged[index++] = result;
            }
            index = 0;
            for (RecordOwner owner : modified) {
                SnapshotRecord result = merged[index++];
                if (result != null) {
                    Snapshots.prepend(owner, result, newId);
                }
            }
            // No apply observers are notified, unlike the UI runtime, which passes the changed
            // states to them after a successful apply.
            Snapshots.open.remove(id);
            global.id = newId;
        }
        return true;
    }
}
