package unnamed;

/**
 * Both methods take the completion handle and return an Object result.
 */
public interface SuspendingProducer extends DataProducer {

    Object emitValue(Parent completion);

    Object collectWith(SinkHandle outbound, SuspendContext context, Parent completion);
}
