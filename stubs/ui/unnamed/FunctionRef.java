// Stand-in for the toolkit's reference to a named method, called as a no-argument action.
package unnamed;

public interface FunctionRef extends ActionProvider {
}
