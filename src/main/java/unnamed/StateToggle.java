package unnamed;

import kotlin.Unit;

// Click that flips a Boolean state (kind 7: the sign-out question shown or hidden).
public final class StateToggle implements ActionProvider {
    public final ObservableValue state;
    public final int kind;

    public StateToggle(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
