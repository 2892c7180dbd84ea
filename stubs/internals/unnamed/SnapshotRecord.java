// Stand-in for the UI runtime's state record: one value of a state object as one snapshot wrote it, chained to the older ones.
package unnamed;

public abstract class SnapshotRecord {
    public long id;
    public SnapshotRecord next;

    public SnapshotRecord(long id) {
        this.id = id;
    }

    public abstract SnapshotRecord create();

    public abstract void assign(SnapshotRecord value);
}
