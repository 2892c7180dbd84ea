// Stand-in for the UI runtime's record of a float state.
package unnamed;

public final class FloatStateRecord extends SnapshotRecord {
    public float value;

    public FloatStateRecord(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public SnapshotRecord create() {
        return new FloatStateRecord(value, id);
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.value = ((FloatStateRecord) value).value;
    }
}
