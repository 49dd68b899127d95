/*
 * Keeps the arguments of one renderCheckboxRow call and repeats that call, with the same title,
 * value state, attention flag, route item and callback, on whatever composer it is invoked with.
 */
package composables;

import app.navigation2.RouteSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a checkbox setting row (UiComponents.renderCheckboxRow) again when its restart scope is
 * recomposed.
 */
public final class CheckboxRowRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final StateFlow valueState;
    private final boolean isAttentionVisible;
    private final RouteSettings item;
    private final Function1 onCheckedChangeAction;
    /**
     * Change flags of the first call; every invocation reuses them.
     */
    private final int flags;
    private final int flags2;

    public CheckboxRowRestart(String title, StateFlow valueState, boolean isAttentionVisible,
            RouteSettings item, Function1 onCheckedChangeAction, int flags, int flags2) {
        this.title = title;
        this.valueState = valueState;
        this.isAttentionVisible = isAttentionVisible;
        this.item = item;
        this.onCheckedChangeAction = onCheckedChangeAction;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a ScreenView or the cast throws. The changed argument is not read.
        // Lowest bit set by flags | 1 goes through ComposeUtils.updateChangedFlags, and flags2
        // passes as stored.
        UiComponents.renderCheckboxRow(title, valueState, isAttentionVisible, item, onCheckedChangeAction, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}
