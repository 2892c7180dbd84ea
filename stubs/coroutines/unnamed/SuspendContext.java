// Stand-in for a kotlin two-argument function: a composable body (composer, flags) or a suspend block (value, continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendContext extends Function2<Object, Object, Object> {
}
