// Stand-in for the UI toolkit's nested scroll dispatcher.
package unnamed;

public final class ScrollDispatcher {
}
