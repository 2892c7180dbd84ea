// Stand-in for the UI runtime's base class of snapshot state objects.
package unnamed;

public abstract class StateObjectBase {
}
