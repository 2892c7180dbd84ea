// Stand-in for the UI runtime's scope that a state holder is created with.
package unnamed;

public interface Scope {
}
