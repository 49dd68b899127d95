package buttons;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button: its label (string resource id) and what a press on it runs.
 */
public final class DialogAction {
    public final int labelRes;
    public final Function0 onClick;

    public DialogAction(int labelRes, Function0 onClick) {
        this.labelRes = labelRes;
        this.onClick = onClick;
    }
}
