/*
 * Repeats one of three flag-only functions chosen by kind, passing the stored changed with bit 0
 * set and the composer. Kinds 7 and 6 have their own cases; every other kind, 8 included, runs
 * showLoadingOverlay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of a function without parameters: kind 7 showSplashLogo, 6 showLoadingIndicator, 8 showLoadingOverlay.
public final class IntRestartLambda implements Function2 {
    public final int changed;
    public final int kind;

    public IntRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 7 -> SharedHelpers.showSplashLogo(changed | 1, (ActionOwner) composer);
            case 6 -> SharedHelpers.showLoadingIndicator(changed | 1, (ActionOwner) composer);
            default -> SharedHelpers.showLoadingOverlay(changed | 1, (ActionOwner) composer);
        }
        return Unit.INSTANCE;
    }
}
