/*
 * Draws an outlined button whose click flips the shared Boolean state through a toggle. The toggle
 * is remembered, so the same click object survives later passes.
 */
package unnamed;

import kotlin.Unit;

// The sign-out question's "Отказ" button: hides the question.
public final class StateLambda implements LambdaBody {
    public final ObservableValue state;
    public final int kind;

    public StateLambda(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        // Skips when the masked flags equal 16, keeping the button already drawn.
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            Object cachedHide = actionOwner.rememberedValue();
            // The empty marker means nothing is stored yet. The toggle is then built and stored,
            // and later passes reuse it.
            if (cachedHide == RememberMarkers.EMPTY) {
                cachedHide = new StateToggle(state, 7);
                actionOwner.updateRememberedValue(cachedHide);
            }
            CoreUi.outlinedButton((ActionProvider) cachedHide, null, false, null, null, null, SharedContent.dismissLabel, actionOwner,
                    805306368, 510);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
