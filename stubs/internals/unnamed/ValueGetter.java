// Stand-in for the UI toolkit's function that reads a current value.
package unnamed;

public interface ValueGetter {
    Object invoke();
}
