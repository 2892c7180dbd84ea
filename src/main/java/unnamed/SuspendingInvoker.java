/*
 * Invoker that takes a receiver, a marker and a continuation and returns an Object.
 */
package unnamed;

public interface SuspendingInvoker extends BaseInvoker {

    Object invoke(Receiver receiver, Marker marker, DisposableNode continuation);
}
