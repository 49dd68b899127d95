/*
 * Forwards a stored Pair to a one-argument callback and then runs a no-argument follow-up; every
 * kind does the same.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequenceAction implements Function0 {
    public final int kind;
    public final Function1 first;
    public final kotlin.Pair value;
    public final Function0 second;

    public SequenceAction(Function1 first, kotlin.Pair value, Function0 second, int i) {
        this.kind = i;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    // Passes the value on, then runs the follow-up action.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This call runs before second, and if it throws, second is skipped.
                this.first.invoke(this.value);
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke(this.value);
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
