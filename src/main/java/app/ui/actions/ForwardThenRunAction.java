/*
 * Forwards its stored text to a one-argument callback and then runs a no-argument follow-up,
 * always in that order. Both kinds behave the same way.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForwardThenRunAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;
    public final Function0 then;

    public ForwardThenRunAction(Function1 callback, String text, Function0 then, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
        this.then = then;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The calls are not guarded, so if callback throws, then is never run.
                this.callback.invoke(this.text);
                this.then.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.text);
                this.then.invoke();
                return Unit.INSTANCE;
        }
    }
}
