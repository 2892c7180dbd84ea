// Stand-in for the toolkit's no-argument function: a click handler, or any action performed on demand.
package unnamed;

public interface ActionProvider {
    Object perform();
}
