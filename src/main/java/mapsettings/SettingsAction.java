package mapsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A confirmation dialog callback of the map settings: variant 0 confirms, 1 cancels, 2 dismisses.
 */
public final class SettingsAction implements Function0<Object> {
    private final MapSettingsViewModel viewModel;
    private final int variant;

    public SettingsAction(MapSettingsViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                viewModel.confirm();
                break;
            case 1:
                viewModel.cancel();
                break;
            default:
                viewModel.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
