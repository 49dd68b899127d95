package mapsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a colour card: selects its colour id in the map settings.
 */
public final class ColorSelectAction implements Function0<Object> {
    private final MapSettingsViewModel viewModel;
    private final int colorId;

    public ColorSelectAction(MapSettingsViewModel viewModel, int colorId) {
        this.viewModel = viewModel;
        this.colorId = colorId;
    }

    @Override
    public Object invoke() {
        viewModel.selectColor(colorId);
        return Unit.INSTANCE;
    }
}
