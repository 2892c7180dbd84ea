/*
 * Consumes a card lookup result as a one-argument callback over four shared states. Processing is
 * set to false first in both branches, so it ends whether or not a card was found.
 */
package unnamed;

import kotlin.Unit;

// The card lookup's answer: a found card opens the confirm dialog, none clears the codes so they can be scanned again.
public final class SubmitAction implements MeasurePolicy {
    public final int kind;
    public final ObservableValue scanResult;
    public final ObservableValue scannedCode;
    public final ObservableValue manualCode;
    public final ObservableValue processing;

    public SubmitAction(ObservableValue scanResult, ObservableValue scannedCode, ObservableValue manualCode,
                        ObservableValue processing, int kind) {
        this.kind = kind;
        this.scanResult = scanResult;
        this.scannedCode = scannedCode;
        this.manualCode = manualCode;
        this.processing = processing;
    }

    @Override
    public final Object invoke(Object result) {
        processing.setValue(Boolean.FALSE);
        // A non-null result is stored as it is. Null empties both the scanned code and the typed
        // code instead of keeping the last attempt.
        if (result != null) {
            scanResult.setValue(result);
        } else {
            scannedCode.setValue("");
            manualCode.setValue("");
        }
        return Unit.INSTANCE;
    }
}
