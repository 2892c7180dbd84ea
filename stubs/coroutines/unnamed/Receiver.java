// Stand-in for the library type of SuspendingInvoker's first argument.
package unnamed;

public interface Receiver {
}
