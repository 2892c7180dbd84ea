// Stand-in for the UI toolkit's boxed int size: width in the high 32 bits, height in the low 32 bits.
package unnamed;

public final class ValueBox {
    public final long packed;

    public ValueBox(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
