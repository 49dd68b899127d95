package app.map;

import kotlin.jvm.functions.Function1;

/**
 * A state change for ZoomButtonsIdleController.stateFlow, computed when the flow applies it. Kind 1
 * replaces the idle state with the captured value (whether ZoomButtonsIdle was just entered); any
 * other kind keeps the current state.
 */
public final class OperationToDefer implements Function1<Object, Object> {
    public final boolean value;
    public final ZoomButtonsIdleController controller;
    public final int kind;

    public OperationToDefer(boolean value, ZoomButtonsIdleController controller, int kind) {
        this.value = value;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current) {
        if (this.kind == 1) {
            return Boolean.valueOf(this.value);
        }
        return current;
    }
}
