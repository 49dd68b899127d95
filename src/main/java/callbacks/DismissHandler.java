package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tracking.DismissListener;

/**
 * The dismiss request of a checkbox dialog (back press or outside tap): the listener, when there is
 * one, is told first, then onDismissAction closes the dialog. The kind is the caller's lambda tag.
 */
public final class DismissHandler implements Function0 {
    public final int kind;
    public final Function0 onDismissAction;
    public final DismissListener listener;

    public DismissHandler(int kind, Function0 onDismissAction, DismissListener listener) {
        this.kind = kind;
        this.onDismissAction = onDismissAction;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        if (listener != null) {
            listener.onDismissed();
        }
        onDismissAction.invoke();
        return Unit.INSTANCE;
    }
}
