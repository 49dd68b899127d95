package lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.actions.VehicleScreenKt;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the vehicle screen composables without route settings: kind 2 recomposes
 * the truck specs form, kind 4 the header (viewModel unused).
 */
public final class ViewModelRestartLambda implements Function2 {
    public final Object viewModel;
    public final int changed;
    public final int kind;

    public ViewModelRestartLambda(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 4) {
            // The vehicle screen header takes no view model.
            VehicleScreenKt.showHeader(flags, (w0.o_2) composer);
        } else {
            VehicleScreenKt.TruckSpecsForm((VehicleSettingsStore) viewModel, (w0.o_2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
