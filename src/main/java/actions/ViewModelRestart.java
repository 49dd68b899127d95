package actions;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mapcontrols.MapControlsViewModel;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes the simple control column (UiComponents.renderSimpleColumn) again when its restart
 * scope is recomposed. variant is kept for the caller's numbering; there is one composable.
 */
public final class ViewModelRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int flags;
    private final int variant;
    private final MapControlsViewModel viewModel;

    public ViewModelRestart(Modifier modifier, int flags, int variant, MapControlsViewModel viewModel) {
        this.modifier = modifier;
        this.flags = flags;
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderSimpleColumn(modifier, viewModel, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
