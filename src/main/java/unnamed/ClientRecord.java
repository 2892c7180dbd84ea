/*
 * Holds a single index, fixed when the object is created.
 */
package unnamed;

// The position that ComposeLambda kind 0 reports with a failed check.
public final class ClientRecord {
    public final int index;

    public ClientRecord(int index) {
        this.index = index;
    }
}
