// Stand-in for the toolkit's one-argument function: a callback, a list body given its scope, or a layout policy given its node.
package unnamed;

public interface MeasurePolicy {
    Object invoke(Object arg);
}
