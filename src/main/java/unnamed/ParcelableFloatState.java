/*
 * Snapshot-aware mutable float state that can also be written to a Parcel. The value lives in a
 * chain of FloatStateRecord objects headed by state. Reads pass that chain through
 * Snapshots.readable. Writes first compare against the current record, then take Snapshots.lock to
 * get a writable record, set it and notify the write after the lock is released. A parcel carries
 * only the readable float value, not the record chain.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends StateObjectBase implements Parcelable, RecordOwner, SnapshotStateful, MutableValue {
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new StateCreator(4);
    public FloatStateRecord state;

    /**
     * Creates a float state holding the given value.
     */
    public ParcelableFloatState(float value) {
        SnapshotState currentThreadScope = Snapshots.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(value, currentThreadScope.getId());
        // When the current snapshot is not a SnapshotMarker, a second record with id 1 and the
        // same value is linked after the first, so the chain starts with two records.
        if (!(currentThreadScope instanceof SnapshotMarker)) {
            FloatStateRecord globalRecord = new FloatStateRecord(value, 1L);
            record.next = globalRecord;
        }
        this.state = record;
    }

    @Override
    public final SnapshotRecord firstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        FloatStateRecord previous = (FloatStateRecord) stateRecord2;
        FloatStateRecord applied = (FloatStateRecord) stateRecord3;
        // A merge succeeds only when the previous and applied values are exactly equal, and it
        // then returns the previous record. Otherwise it returns null. Because == is used, a NaN
        // value never merges.
        if (previous.value == applied.value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        this.state = (FloatStateRecord) value;
    }

    @Override
    public final StateDefinition getDefinition() {
        return SnapshotKinds.stateDefinition;
    }

    public float getFloatValue() {
        return ((FloatStateRecord) Snapshots.readable(((FloatStateRecord) this.state), this)).value;
    }

    @Override
    public Object getValue() {
        return Float.valueOf(this.getFloatValue());
    }

    public void setFloatValue(float f) {
        FloatStateRecord current = (FloatStateRecord) Snapshots.current(this.state);
        // Writing the value that is already current returns early, so no writable record is made
        // and no write is notified.
        if (current.value == f) {
            return;
        }
        FloatStateRecord state = this.state;
        SnapshotState snapshotState0 = null;
        // The writable record is fetched and changed inside the lock. notifyWrite runs afterwards
        // with the snapshot captured inside it.
        synchronized (Snapshots.lock) {
            snapshotState0 = Snapshots.currentSnapshot();
            FloatStateRecord modify = (FloatStateRecord) Snapshots.writable(state, this, snapshotState0, current);
            modify.value = f;
        }
        Snapshots.notifyWrite(snapshotState0, this);
    }

    @Override
    public void setValue(Object object0) {
        // Any Number is narrowed to float, so a Double 1.5 is stored as 1.5f. A non-Number
        // argument throws ClassCastException.
        this.setFloatValue(((Number) object0).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) Snapshots.current(((FloatStateRecord) this.state))).value + ")@" + this.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel0, int v) {
        parcel0.writeFloat(this.getFloatValue());
    }
}
