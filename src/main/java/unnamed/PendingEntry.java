/*
 * Record pairing a source with two fixed values and a mutable count; the constructor never sets
 * owner, so it starts null.
 */
package unnamed;

public final class PendingEntry {
    public ActionOwner owner;
    public final EntrySource source;
    public final Object first;
    public final Object second;
    public int count;

    public PendingEntry(EntrySource source, int count, Object first, Object second) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
