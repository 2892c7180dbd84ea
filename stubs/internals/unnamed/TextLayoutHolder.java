// Stand-in for a Kotlin object reference that a layout block reads: here the measured label, or null.
package unnamed;

public final class TextLayoutHolder {
    public Object value;

    public TextLayoutHolder(Object value) {
        this.value = value;
    }
}
