package actions;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes the embedded icon button (UiComponents.renderIconButton) again when its restart scope
 * is recomposed. variant is kept for the caller's numbering; there is one composable.
 */
public final class ModifierRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int flags;
    private final int variant;

    public ModifierRestart(Modifier modifier, int flags, int variant) {
        this.modifier = modifier;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderIconButton(modifier, (ScreenView) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
