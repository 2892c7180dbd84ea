// Stand-in for the library's producer type that SuspendingProducer extends.
package unnamed;

public interface DataProducer {
}
