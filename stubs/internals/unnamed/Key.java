// Stand-in for the UI runtime's key of a node element; subclasses define its equality.
package unnamed;

public abstract class Key {
}
