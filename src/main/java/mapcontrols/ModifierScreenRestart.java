package mapcontrols;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a map control body again when its restart scope is recomposed. variant picks the
 * composable: 1 renderBodyColumn, 2 renderBody, 3 renderStatusRows.
 */
public final class ModifierScreenRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final MapControlsViewModel viewModel;
    private final int flags;
    private final int variant;

    public ModifierScreenRestart(Modifier modifier, MapControlsViewModel viewModel, int flags, int variant) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenView screen = (ScreenView) composer;
        int restartFlags = ComposeUtils.updateChangedFlags(flags | 1);
        switch (variant) {
            case 1:
                UiComponents.renderBodyColumn(modifier, viewModel, screen, restartFlags);
                break;
            case 2:
                UiComponents.renderBody(modifier, viewModel, screen, restartFlags);
                break;
            default:
                UiComponents.renderStatusRows(modifier, viewModel, screen, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
