package dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.IntHolder;

/**
 * Runs after a checkbox dialog button click: the remembered divider position goes back to
 * Integer.MIN_VALUE (not set) and the scroll offset to 0, so a dialog shown again starts fresh;
 * then onDismissAction closes the dialog. The kind is the caller's lambda tag.
 */
public final class DismissLambdas implements Function0 {
    public final Function0 onDismissAction;
    public final IntHolder dividerPosition;
    public final IntHolder scrollOffset;
    public final int kind;

    public DismissLambdas(Function0 onDismissAction, IntHolder dividerPosition, IntHolder scrollOffset, int kind) {
        this.onDismissAction = onDismissAction;
        this.dividerPosition = dividerPosition;
        this.scrollOffset = scrollOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dividerPosition.setIntValue(Integer.MIN_VALUE);
        scrollOffset.setIntValue(0);
        onDismissAction.invoke();
        return Unit.INSTANCE;
    }
}
