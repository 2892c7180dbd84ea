// Stand-in for the UI runtime's state object: the owner of a chain of snapshot records.
package unnamed;

public interface RecordOwner {
    SnapshotRecord firstStateRecord();

    // Records of one state: as the applying snapshot first saw it, as the global snapshot has it now, and as it was written.
    SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    // Makes the given record, already chained before the first one, the new first record.
    void assign(SnapshotRecord value);
}
