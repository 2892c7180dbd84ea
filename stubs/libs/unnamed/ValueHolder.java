// Stand-in for the dependency library's marker type of anything that holds a value.
package unnamed;

public interface ValueHolder {
}
