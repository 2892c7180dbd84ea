/*
 * Nulls the scan result and resets the code field to an empty string. ConfirmLambda also nulls the
 * scan result when it starts a check-in, but it keeps the code for the request.
 */
package unnamed;

import kotlin.Unit;

// Closes the scan dialog without a check-in and empties the code field.
public final class DismissLambda implements ActionProvider {
    public final int kind;
    public final ObservableValue scanResult;
    public final ObservableValue manualCode;

    public DismissLambda(int kind, ObservableValue scanResult, ObservableValue manualCode) {
        this.kind = kind;
        this.scanResult = scanResult;
        this.manualCode = manualCode;
    }

    @Override
    public final Object perform() {
        scanResult.setValue(null);
        manualCode.setValue("");
        return Unit.INSTANCE;
    }
}
