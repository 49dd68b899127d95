/*
 * Writes one edited vehicle field into VehicleSettingsStore, with mode picking the field: 0
 * inspection date, 1 fuel consumption, 2 tank capacity, 3 fuel price, 4 registration number, 5
 * VIN, 6 name, 7 policy date, and any other value purchase date.
 */
package app.ui.actions;

import app.vehicle.form.VehicleSettingsStore;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsValueSetterLambda implements Function1 {

    public final int mode;
    public final VehicleSettingsStore settings;

    public SettingsValueSetterLambda(VehicleSettingsStore vehicleSettingsStore, int i) {
        this.mode = i;
        this.settings = vehicleSettingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Date date = (Date) obj;
                // The Date and String branches reject null with checkNotNullParameter; the Float
                // branches throw when they unbox null.
                Intrinsics.checkNotNullParameter(date, "it");
                settings.setInspectionDate(date);
                return unit;
            case 1:
                // The argument must be a Float; an Integer or Double throws ClassCastException
                // instead of being converted.
                settings.setFuelConsumption(((Float) obj).floatValue());
                return unit;
            case 2:
                settings.setTankCapacity(((Float) obj).floatValue());
                return unit;
            case 3:
                settings.setFuelPrice(((Float) obj).floatValue());
                return unit;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                settings.setRegistrationNumber(str);
                return unit;
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                settings.setVinNumber(str2);
                return unit;
            case 6:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                settings.setVehicleName(str3);
                return unit;
            case 7:
                Date date2 = (Date) obj;
                Intrinsics.checkNotNullParameter(date2, "it");
                settings.setPolicyDate(date2);
                return unit;
            // default catches mode 8 and every value outside 0 to 7, so an unexpected mode writes
            // the purchase date.
            default:
                Date date3 = (Date) obj;
                Intrinsics.checkNotNullParameter(date3, "it");
                settings.setPurchaseDate(date3);
                return unit;
        }
    }
}
