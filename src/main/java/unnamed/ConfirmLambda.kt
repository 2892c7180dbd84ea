/*
 * Takes the typed code, clears the shown scan result and raises the checking-in flag, then
 * launches the check-in in the view model's scope. The answer goes to a PassVisitHandler built
 * from the captured state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The scan dialog's confirm: checks the card's code in for the chosen event; the server's answer (null on failure) goes to PassVisitHandler mode 1. */
class ConfirmLambda(
    @JvmField val viewModel: MainViewModel,
    @JvmField val manualCode: ObservableValue,
    @JvmField val scanResult: ObservableValue,
    @JvmField val processing: ObservableValue,
    @JvmField val checkingIn: ObservableValue,
    @JvmField val context: Context,
    @JvmField val lastError: ObservableValue,
    @JvmField val pendingCode: ObservableValue,
    @JvmField val scannedCode: ObservableValue
) : MeasurePolicy {
    override fun invoke(eventId: Any?): Any {
        // Read before the launch, so later edits to the field do not change the code being checked
        // in.
        val code = manualCode.value as String
        scanResult.value = null
        checkingIn.value = true
        viewModel.viewModelScope.launch {
            val answer = viewModel.checkIn(code, eventId as Int)
            PassVisitHandler(context, lastError, pendingCode, scannedCode, manualCode, checkingIn, processing).invoke(answer)
        }
        return Unit
    }
}
