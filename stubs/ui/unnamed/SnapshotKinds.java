// Stand-in for several small library objects that share one class; kind picks which one an instance is.
package unnamed;

public final class SnapshotKinds {
    public final int kind;

    public SnapshotKinds(int kind) {
        this.kind = kind;
    }
}
