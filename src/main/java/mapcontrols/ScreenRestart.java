package mapcontrols;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a map control screen again when its restart scope is recomposed. variant picks the
 * composable: 0 renderLayoutSection, 1 renderAdaptiveSection, 2 renderScreen, 3 renderPanel,
 * 4 renderMainSection.
 */
public final class ScreenRestart implements Function2<Object, Object, Object> {
    private final MapControlsViewModel viewModel;
    private final int flags;
    private final int variant;

    public ScreenRestart(MapControlsViewModel viewModel, int flags, int variant) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenView screen = (ScreenView) composer;
        int restartFlags = ComposeUtils.updateChangedFlags(flags | 1);
        switch (variant) {
            case 0:
                UiComponents.renderLayoutSection(viewModel, screen, restartFlags);
                break;
            case 1:
                UiComponents.renderAdaptiveSection(viewModel, screen, restartFlags);
                break;
            case 2:
                UiComponents.renderScreen(viewModel, screen, restartFlags);
                break;
            case 3:
                UiComponents.renderPanel(viewModel, screen, restartFlags);
                break;
            default:
                UiComponents.renderMainSection(viewModel, screen, restartFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
