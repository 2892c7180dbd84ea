/*
 * Holds one owner reference, set at construction and never reassigned.
 */
package unnamed;

// The state that ComposeLambda kind 0 checks a value against.
public final class ViewModelState {
    public final Object owner;

    public ViewModelState(Object owner) {
        this.owner = owner;
    }
}
