/*
 * Negates the Boolean held by the state, then runs the optional follow-up action.
 */
package unnamed;

import kotlin.Unit;

// Click that flips a Boolean state: kind 7 shows or hides the sign-out question, kind 19 hides it and then signs out.
public final class StateToggle implements ActionProvider {
    public final ObservableValue state;
    public final ActionProvider then;
    public final int kind;

    public StateToggle(ObservableValue state, int kind) {
        this(state, null, kind);
    }

    public StateToggle(ObservableValue state, ActionProvider then, int kind) {
        this.state = state;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        // The state must hold a Boolean. The flip happens before then runs, so the follow-up sees
        // the new value.
        state.setValue(!(Boolean) state.getValue());
        if (then != null) {
            then.perform();
        }
        return Unit.INSTANCE;
    }
}
