// Stand-in for the library type of SuspendingInvoker's second argument.
package unnamed;

public interface Marker {
}
