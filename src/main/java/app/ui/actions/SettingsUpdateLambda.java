package app.ui.actions;

import app.vehicle.form.VehicleSettingsStore;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one value typed or picked on the vehicle screen back to the store; kind picks the field:
 * 0 start date, 1 worker name, 2 worker phone, 3 worker email, 4-6 first to third note,
 * 7 end date, 8 the single date.
 */
public final class SettingsUpdateLambda implements Function1 {
    public final VehicleSettingsStore store;
    public final int kind;

    public SettingsUpdateLambda(VehicleSettingsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                store.setStartDate((Date) value);
                break;
            case 1:
                store.setWorkerName((String) value);
                break;
            case 2:
                store.setWorkerPhone((String) value);
                break;
            case 3:
                store.setWorkerEmail((String) value);
                break;
            case 4:
                store.setFirstNote((String) value);
                break;
            case 5:
                store.setSecondNote((String) value);
                break;
            case 6:
                store.setThirdNote((String) value);
                break;
            case 7:
                store.setEndDate((Date) value);
                break;
            default:
                store.setSingleDate((Date) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
