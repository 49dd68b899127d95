package mapcontrols;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a control column again when its restart scope is recomposed. variant picks the
 * composable: 0 renderColumnWithDivider, 1 renderColumnWithSpacer.
 */
public final class ColumnRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final MapControlsViewModel viewModel;
    private final boolean isOrange;
    private final int flags;
    private final int variant;

    public ColumnRestart(Modifier modifier, MapControlsViewModel viewModel, boolean isOrange, int flags,
            int variant) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isOrange = isOrange;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenView screen = (ScreenView) composer;
        int restartFlags = ComposeUtils.updateChangedFlags(flags | 1);
        if (variant == 0) {
            UiComponents.renderColumnWithDivider(modifier, viewModel, isOrange, screen, restartFlags);
        } else {
            UiComponents.renderColumnWithSpacer(modifier, viewModel, isOrange, screen, restartFlags);
        }
        return Unit.INSTANCE;
    }
}
