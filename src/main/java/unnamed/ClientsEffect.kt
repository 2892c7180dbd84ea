/*
 * Makes one startSearch call with an empty string and ends. The constructor keeps only the view
 * model and kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The clients tab's first search: every client. */
class ClientsEffect(@JvmField val viewModel: MainViewModel, continuation: Any?, @JvmField val kind: Int) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startSearch("")
    }
}
