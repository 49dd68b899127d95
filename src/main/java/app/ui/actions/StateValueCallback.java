/*
 * Reads a MutableState and passes a value derived from it to onValue, without writing to the state
 * itself.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateValueCallback implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final androidx.compose.runtime.MutableState state;

    public StateValueCallback(Function1 onValue, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes the negated current value.
                Boolean negated = !(Boolean) this.state.getValue();
                // A stored true passes false and a stored false passes true; a null value throws
                // on unboxing.
                this.onValue.invoke(negated);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a String in the state; a value of another type
                // throws ClassCastException.
                String value = (String) this.state.getValue();
                this.onValue.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
