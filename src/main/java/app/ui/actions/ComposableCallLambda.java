package app.ui.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the vehicle screen sections taking a store and route settings: kind 0
 * recomposes ContactSection, 1 NotesSection.
 */
public final class ComposableCallLambda implements Function2 {
    public final VehicleSettingsStore store;
    public final RouteSettings routeSettings;
    public final int changed;
    public final int kind;

    public ComposableCallLambda(VehicleSettingsStore store, RouteSettings routeSettings, int changed, int kind) {
        this.store = store;
        this.routeSettings = routeSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 forces the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            VehicleScreenKt.ContactSection(store, routeSettings, (w0.o_2) composer, flags);
        } else {
            VehicleScreenKt.NotesSection(store, routeSettings, (w0.o_2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
