/*
 * Wraps a Function1 as a no-argument Function0 for click listeners: kind 0 calls it with
 * Boolean.TRUE, any other kind with Boolean.FALSE, and it returns Unit. ActionStripFactory uses
 * kind 0 for its green action and kind 1 for its red one.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ToggleCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
