// Stand-in for the UI runtime's parent reference that a state holder is created with.
package unnamed;

public interface OwnerRef {
}
