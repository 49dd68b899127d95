package app.ui.actions;

import app.model.StatsPeriod;
import app.navigation2.RouteSettings;
import app.vehicle.form.VehicleSettingsStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The period picked in the period dialog (day, week or month): kind 0 for the single-date form,
 * 1 for the date-range form. The second argument is the picked (label, period) pair or the period.
 */
public final class PeriodSelectLambda implements Function2 {
    public final VehicleSettingsStore store;
    public final RouteSettings routeSettings;
    public final int kind;

    public PeriodSelectLambda(VehicleSettingsStore store, RouteSettings routeSettings, int kind) {
        this.store = store;
        this.routeSettings = routeSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object picked) {
        StatsPeriod period = picked instanceof Pair ? (StatsPeriod) ((Pair) picked).getSecond() : (StatsPeriod) picked;
        if (kind == 0) {
            store.setSingleSelectionPeriod(period);
        } else {
            store.setSelectionPeriod(period);
        }
        return Unit.INSTANCE;
    }
}
