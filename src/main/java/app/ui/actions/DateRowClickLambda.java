package app.ui.actions;

import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a date row: opens its picker by setting the picker's visibility state. Kind 0 is the
 * start date, 1 the end date, 2 the single date.
 */
public final class DateRowClickLambda implements Function0 {
    public final VehicleSettingsStore store;
    public final RouteSettings routeSettings;
    public final MutableState pickerVisible;
    public final int kind;

    public DateRowClickLambda(VehicleSettingsStore store, RouteSettings routeSettings, MutableState pickerVisible, int kind) {
        this.store = store;
        this.routeSettings = routeSettings;
        this.pickerVisible = pickerVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pickerVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
