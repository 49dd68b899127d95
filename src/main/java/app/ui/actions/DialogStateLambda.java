package app.ui.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and dismiss handlers of the vehicle screen's dialogs, told apart by {@code kind}: the row
 * clicks that open a dialog (kinds 1, 4, 6 and 10: the selection and period dialogs) set the
 * dialog's visibility flag, every other kind (the dialogs' dismiss handlers) clears it.
 */
public final class DialogStateLambda implements Function0 {
    public final MutableState visible;
    public final int kind;

    public DialogStateLambda(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 4:
            case 6:
            case 10:
                visible.setValue(Boolean.TRUE);
                break;
            default:
                visible.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
