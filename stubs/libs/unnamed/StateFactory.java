// Stand-in for the UI runtime's state factory.
package unnamed;

public final class StateFactory {
    public static MutableStateValue mutableOf(Object value) {
        return new MutableStateValue(value);
    }
}
