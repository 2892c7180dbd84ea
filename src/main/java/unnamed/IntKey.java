/*
 * Key wrapping an int; equal values make equal keys, and the hash is the value times 31, wrapping
 * on overflow.
 */
package unnamed;

public final class IntKey extends Key {

    public final int value;

    public IntKey(int intValue) {
        this.value = intValue;
    }

    public int hashCode() {
        return value * 31;
    }

    public boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }
}
