// Stand-in for the UI toolkit's placement block: it places the measured parts in the given placement scope.
package unnamed;

public interface MeasureBlock {
    Object place(Object scope);
}
