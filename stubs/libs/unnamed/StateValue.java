// Stand-in for the UI runtime's readable state, as the emoji loaded flag is handed out.
package unnamed;

public interface StateValue {
    Object getValue();
}
