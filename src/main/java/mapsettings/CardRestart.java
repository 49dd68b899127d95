package mapsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.ScreenView;
import widgets.UiComponents;

/**
 * Composes a colour card (UiComponents.renderCardRow) again when its restart scope is recomposed.
 */
public final class CardRestart implements Function2<Object, Object, Object> {
    private final boolean isSelected;
    private final int colorId;
    private final MapSettingsViewModel viewModel;
    private final int flags;

    public CardRestart(boolean isSelected, int colorId, MapSettingsViewModel viewModel, int flags) {
        this.isSelected = isSelected;
        this.colorId = colorId;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.renderCardRow(isSelected, colorId, viewModel, (ScreenView) composer,
                ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
