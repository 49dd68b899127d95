package location;

import app.model.MyCar;
import app.model.ZoneDistances;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.vehicles.Car;
import app.vehicles.Truck;

/**
 * Turns stored vehicles ({@link MyCar}, as saved and sent to the server) back into the car and
 * truck models the vehicle manager works with. A stored vehicle without fuel consumption gets the
 * one seeded from the settings, as a new default vehicle does.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /** The car of a stored vehicle; the inverse of {@link Car#toEntity()}. */
    public static Car toCar(MyCar myCar, PreferenceStore settings) {
        return new Car(myCar.carId, fuelConsumptionOf(myCar, settings), myCar.defaultCar, myCar.insurancePolicy, myCar.techInspection, myCar.carDetails);
    }

    /** The truck of a stored vehicle, with its truck details. */
    public static Truck toTruck(MyCar myCar, PreferenceStore settings) {
        return new Truck(myCar.carId, fuelConsumptionOf(myCar, settings), myCar.defaultCar, myCar.truckDetails);
    }

    private static ZoneDistances fuelConsumptionOf(MyCar myCar, PreferenceStore settings) {
        if (myCar.fuelConsumption != null) {
            return myCar.fuelConsumption;
        }
        return new ZoneDistances(settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX), settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), 1);
    }
}
