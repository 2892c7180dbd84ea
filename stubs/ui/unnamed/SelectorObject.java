// Stand-in for several small library objects that share one class; kind picks which one an instance is.
package unnamed;

public final class SelectorObject {
    public final int kind;

    public SelectorObject(int kind) {
        this.kind = kind;
    }
}
