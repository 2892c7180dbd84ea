/*
 * Waits 150 ms with a suspending delay before setting visible to true, so a cancelled effect never
 * sets the flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Reveals the success mark a moment after the overlay's text appears. */
class DelayEffect(@JvmField val visible: ObservableValue, continuation: Any?, @JvmField val kind: Int) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150L)
        visible.value = true
    }
}
