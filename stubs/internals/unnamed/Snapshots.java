// Stand-in for the UI runtime's snapshot system: state records kept per snapshot id, nested mutable snapshots that apply with merging, and write notification.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class Snapshots {
    public static final Object lock = new Object();
    static long nextId = 2;
    // Ids of nested snapshots taken and not yet applied: their records are hidden from the others.
    static final Set<Long> open = new HashSet<>();
    public static final SnapshotMarker global = new SnapshotMarker(nextId++, open);
    static final ThreadLocal<SnapshotState> entered = new ThreadLocal<>();

    public static SnapshotState currentSnapshot() {
        SnapshotState snapshot = entered.get();
        return snapshot != null ? snapshot : global;
    }

    public static SnapshotState takeMutable() {
        synchronized (lock) {
            // Always taken off the global snapshot, even inside an entered one, unlike the UI
            // runtime, which nests the new snapshot in the current mutable snapshot.
            SnapshotState snapshot = new SnapshotState(nextId++, new HashSet<>(open));
            open.add(snapshot.id);
            // Later global writes get a newer id than the nested snapshot can see.
            global.id = nextId++;
            return snapshot;
        }
    }

    // The newest record that the snapshot can see: one of its own, or one applied before it was taken.
    static SnapshotRecord find(SnapshotRecord record, long id, Set<Long> invalid) {
        SnapshotRecord found = null;
        for (; record != null; record = record.next) {
            if (record.id <= id && !invalid.contains(record.id) && (found == null || found.id < record.id)) {
                found = record;
            }
        }
        return found;
    }

    public static SnapshotRecord current(SnapshotRecord record) {
        SnapshotState snapshot = currentSnapshot();
        SnapshotRecord found;
        synchronized (lock) {
            found = find(record, snapshot.id, snapshot.invalid);
        }
        if (found == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return found;
    }

    public static SnapshotRecord readable(SnapshotRecord record, RecordOwner owner) {
        // The owner is ignored and no read is reported, unlike the UI runtime, which passes the
        // state to the current snapshot's read observer.
        return current(record);
    }

    // Called under lock: the record of this snapshot, made by copying the candidate on the first write.
    public static SnapshotRecord writable(SnapshotRecord record, RecordOwner owner, SnapshotState snapshot, SnapshotRecord candidate) {
        if (candidate.id == snapshot.id) {
            return candidate;
        }
        SnapshotRecord created = prepend(owner, candidate, snapshot.id);
        if (snapshot != global) {
            snapshot.modified.add(owner);
        }
        return created;
    }

    static SnapshotRecord prepend(RecordOwner owner, SnapshotRecord from, long id) {
        SnapshotRecord created = from.create();
        created.assign(from);
        created.id = id;
        created.next = owner.firstStateRecord();
        owner.assign(created);
        return created;
    }

    public static void notifyWrite(SnapshotState snapshot, RecordOwner owner) {
        if (snapshot.writeObserver != null) {
            snapshot.writeObserver.accept(owner);
        }
    }
}
