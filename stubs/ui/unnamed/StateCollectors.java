// Stand-in for the UI toolkit's collectAsState: a StateFlow read as a state that follows the flow.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    public static ObservableValue collect(StateFlow flow, ActionOwner composer) {
        Object cached = composer.rememberedValue();
        if (cached == RememberMarkers.EMPTY) {
            cached = new ObservableValue(flow.getValue());
            composer.updateRememberedValue(cached);
        }
        ObservableValue state = (ObservableValue) cached;
        composer.launchEffect((scope, continuation) -> flow.collect((value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, continuation), new Object[]{flow});
        return state;
    }
}
