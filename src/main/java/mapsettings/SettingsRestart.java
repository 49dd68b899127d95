package mapsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a map settings composable again when its restart scope is recomposed. variant picks
 * the composable: 0 renderTitleAndButtons, 1 renderMapSection.
 */
public final class SettingsRestart implements Function2<Object, Object, Object> {
    private final MapSettingsViewModel viewModel;
    private final int flags;
    private final int variant;

    public SettingsRestart(MapSettingsViewModel viewModel, int flags, int variant) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenView screen = (ScreenView) composer;
        int restartFlags = ComposeUtils.updateChangedFlags(flags | 1);
        if (variant == 0) {
            UiComponents.renderTitleAndButtons(viewModel, screen, restartFlags);
        } else {
            UiComponents.renderMapSection(viewModel, screen, restartFlags);
        }
        return Unit.INSTANCE;
    }
}
