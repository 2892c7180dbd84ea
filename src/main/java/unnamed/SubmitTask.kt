/*
 * Runs in the given scope, calls lookupCard with the stored code and passes its return value
 * straight to onComplete.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Looks a scanned code's card up through the view model and hands the result (null on failure) to onComplete. */
class SubmitTask(
    @JvmField val viewModel: MainViewModel,
    @JvmField val onComplete: MeasurePolicy,
    @JvmField val code: String,
    continuation: Any?,
    @JvmField val kind: Int
) : SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete.invoke(viewModel.lookupCard(code))
    }
}
