// Stand-in for the UI toolkit's suspending effect block, run as a coroutine in the effect's scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface SuspendBlock {
    suspend fun invoke(scope: CoroutineScope)
}
