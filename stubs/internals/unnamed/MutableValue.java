// Stand-in for the UI runtime's mutable state interface: a value read and written as an object.
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
