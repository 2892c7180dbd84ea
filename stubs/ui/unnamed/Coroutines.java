// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Coroutines {
    // The next link of a list node that has been removed for good.
    public static final Object REMOVED = new NamedSymbol("REMOVED", 2);
}
