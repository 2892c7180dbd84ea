// Stand-in for the camera library's output id (a boxed int).
package unnamed;

public final class OutputId {
    public final int value;

    public OutputId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutputId && ((OutputId) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
