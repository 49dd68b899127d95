/*
 * Sets a shared Compose MutableState to a fixed Boolean when it is invoked as a no-argument
 * callback, and kind alone decides which constant is written. Each call overwrites the state
 * without reading it first, so calling it again leaves the same value, and every call returns
 * Unit.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BooleanStateSetter implements Function0 {
    /**
     * Decides the value written: kinds 0, 1, 4, 6, 10 and 13 write true, while kinds 2, 3, 5, 7,
     * 8, 9, 11, 12 and every other number, negative ones included, write false.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The argument order is the state first and the kind second, which is the reverse of the field
     * order.
     */
    public BooleanStateSetter(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Boolean value2 = Boolean.TRUE;
                this.state.setValue(value2);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                Boolean value3 = Boolean.TRUE;
                this.state.setValue(value3);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                Boolean value4 = Boolean.TRUE;
                this.state.setValue(value4);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                Boolean value5 = Boolean.FALSE;
                this.state.setValue(value5);
                return Unit.INSTANCE;
            case 13:
                Boolean value6 = Boolean.TRUE;
                this.state.setValue(value6);
                return Unit.INSTANCE;
            // Any kind not listed above, for example 14 or -1, lands here and writes false instead
            // of throwing.
            default:
                Boolean value7 = Boolean.FALSE;
                this.state.setValue(value7);
                return Unit.INSTANCE;
        }
    }
}
