package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.StateValue;

/**
 * Click on a switch row's label: reports the opposite of the current value to the change
 * callback. variant is kept for the caller's numbering.
 */
public final class ToggleValueAction implements Function0<Object> {
    private final Function1 onCheckedChange;
    private final StateValue state;
    private final int variant;

    public ToggleValueAction(Function1 onCheckedChange, StateValue state, int variant) {
        this.onCheckedChange = onCheckedChange;
        this.state = state;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onCheckedChange.invoke(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
