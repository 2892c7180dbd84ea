/*
 * Suspends inside the given scope and writes the shared state after a fixed pause. The state must
 * hold a Boolean for kind 1 and a String otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Kind 1: the splash stays a moment, then splashDone. Kind 0: a scanned code may be scanned again after a pause. */
class StateEffectLambda(@JvmField val state: ObservableValue, continuation: Any?, @JvmField val kind: Int) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            delay(1200L)
            state.value = true
        } else if ((state.value as String).isNotEmpty()) {
            // Reached only for a non-empty code; an empty one returns at once without waiting or
            // writing.
            delay(3000L)
            state.value = ""
        }
    }
}
