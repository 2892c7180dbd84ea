// Stand-in for the UI toolkit's snackbar host state: one message at a time, shown until dismissed or a short time passes.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class MessageHostState {
    @JvmField
    val current = ObservableValue(null)
    private var shown: CompletableDeferred<kotlin.Unit>? = null

    suspend fun showSnackbar(message: String) {
        val done = CompletableDeferred<kotlin.Unit>()
        // Replaces a shown message; the toolkit's host waits until it is gone.
        shown?.complete(kotlin.Unit)
        shown = done
        current.setValue(message)
        try {
            withTimeoutOrNull(4000L) { done.await() }
        } finally {
            if (shown === done) {
                shown = null
                current.setValue(null)
            }
        }
    }

    fun dismiss() {
        shown?.complete(kotlin.Unit)
    }
}
