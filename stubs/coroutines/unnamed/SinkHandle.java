// Stand-in for the library type that SuspendingProducer.collectWith sends to.
package unnamed;

public interface SinkHandle {
}
