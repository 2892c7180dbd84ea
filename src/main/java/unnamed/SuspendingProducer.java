/*
 * DataProducer extension whose two methods each take a Parent completion and return Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendingProducer extends DataProducer {

    Object emitValue(Parent completion);

    Object collectWith(SinkHandle outbound, Function2 context, Parent completion);
}
