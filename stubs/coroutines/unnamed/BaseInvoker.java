// Stand-in for the library's function type that SuspendingInvoker extends.
package unnamed;

public interface BaseInvoker {
}
