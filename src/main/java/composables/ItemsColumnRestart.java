package composables;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mapcontrols.MapControlsViewModel;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes the landscape column of map controls (UiComponents.renderItemsColumn) again when its
 * restart scope is recomposed. variant is kept for the caller's numbering; there is one composable.
 */
public final class ItemsColumnRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final MapControlsViewModel viewModel;
    private final int spacing;
    private final int flags;
    private final int variant;

    public ItemsColumnRestart(Modifier modifier, MapControlsViewModel viewModel, int spacing, int flags,
            int variant) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.spacing = spacing;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderItemsColumn(spacing, ComposeUtils.updateChangedFlags(flags | 1), modifier, viewModel,
                (ScreenView) composer);
        return Unit.INSTANCE;
    }
}
