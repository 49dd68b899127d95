package handlers;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes the clickable header (UiComponents.renderHeaderWithOnClick) again when its restart
 * scope is recomposed. variant is kept for the caller's numbering; there is one composable.
 */
public final class HeaderRestart implements Function2<Object, Object, Object> {
    private final int flags;
    private final int variant;
    private final Modifier modifier;

    public HeaderRestart(int flags, int variant, Modifier modifier) {
        this.flags = flags;
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderHeaderWithOnClick(modifier, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
