// Stand-in for the UI toolkit's nested scroll connection.
package unnamed;

public interface ScrollConnection {
}
