/*
 * Runs one of two suspending effects, chosen by kind. Kind 9 reads the UI state from the third
 * value and shows its message, or its error when there is no message, through the host. It then
 * has the view model clear it; with neither set it returns without clearing anything. Any other
 * kind acts only while the first observable holds a value: it waits two seconds, nulls that value
 * and puts an empty string into the second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 9 (host, view model, ui state): shows the message or else the error in the snackbar, then clears them.
 * Kind 8 (pendingCode, scannedCode): the success overlay stays a moment, then the scanner is ready for the next code.
 */
class EffectLambda(@JvmField val first: Any, @JvmField val second: Any, @JvmField val third: Any?, continuation: Any?,
                   @JvmField val kind: Int) : SuspendBlock {
    /**
     * Leaves third null, which suits kind 8, since only kind 9 reads third.
     */
    constructor(first: Any, second: Any, continuation: Any?, kind: Int) : this(first, second, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) {
            val state = (third as ObservableValue).value as UiState
            val text = state.message ?: state.error ?: return
            (first as MessageHostState).showSnackbar(text)
            (second as MainViewModel).clearMessage()
        } else if ((first as ObservableValue).value != null) {
            delay(2000L)
            first.value = null
            (second as ObservableValue).value = ""
        }
    }
}
