package app.ui.actions;

import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Option changes on the vehicle screen: 0/1 primary and extra checkbox of the date-range form,
 * 2/3 the same for the single-date form, 4 the single-date form's chosen selection, 5 the
 * date-range form's chosen selection (a (label, value) pair).
 */
public final class OptionChangeLambda implements Function1 {
    public final VehicleSettingsStore store;
    public final RouteSettings routeSettings;
    public final int kind;

    public OptionChangeLambda(VehicleSettingsStore store, RouteSettings routeSettings, int kind) {
        this.store = store;
        this.routeSettings = routeSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                store.setPrimaryOption((Boolean) value);
                break;
            case 1:
                store.setExtraOption((Boolean) value);
                break;
            case 2:
                store.setSinglePrimaryOption((Boolean) value);
                break;
            case 3:
                store.setSingleExtraOption((Boolean) value);
                break;
            case 4:
                store.setSingleSelection((Pair) value);
                break;
            default:
                store.setSelection((Pair) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
