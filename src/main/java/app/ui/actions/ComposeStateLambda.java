/*
 * Replays one of two VehicleScreenKt sections with stored arguments: mode 0 calls ContactSection
 * and any other mode calls NotesSection, each with the supplied composer and flags derived from
 * index.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final RouteSettings profile;
    public final int index;

    /**
     * The third argument becomes index and the fourth becomes mode, so callers pass the flags
     * before the selector.
     */
    public ComposeStateLambda(VehicleSettingsStore vehicleSettingsStore, RouteSettings routeSettings, int i, int i2) {
        this.mode = i2;
        this.settings = vehicleSettingsStore;
        this.profile = routeSettings;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // index | 1 sets the lowest bit before updateChangedFlags; with index 4 the input
                // is 5.
                VehicleScreenKt.ContactSection(settings, profile, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            default:
                VehicleScreenKt.NotesSection(settings, profile, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
        }
    }
}
