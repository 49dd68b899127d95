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

    /**
     * A one-phrase announcement: the event is spoken as the middle phrase, framed by the default
     * opening and closing phrase (AudioEntry mask 5).
     */
    public static app.audio.AudioEntry createEntry(app.audio.EventType type) {
        return new app.audio.AudioEntry(null, type, null, null, 5);
    }

    private static ZoneDistances fuelConsumptionOf(MyCar myCar, PreferenceStore settings) {
        if (myCar.fuelConsumption != null) {
            return myCar.fuelConsumption;
        }
        return new ZoneDistances(settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX), settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), settings.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), 1);
    }

    /** Java entry of the dashboard summary composable (see DashboardSummary.kt). */
    public static void renderDashboard(dashboard.DashboardViewModel viewModel, boolean expanded, runtime.Composer composer, int changed) {
        DashboardSummaryKt.DashboardSummary(viewModel, expanded, composer.real, changed);
    }

    /**
     * A full-width container whose height (a Dp, read from {@code height} on each composition)
     * follows the sheet, holding {@code content} (a composable lambda).
     */
    public static void ResizableContainer(kotlin.jvm.functions.Function0 height, Object content, runtime.Composer composer, int changed) {
        app.favourites.ui.FavouritesWidgets.ResizableContainer(height, content, composer, changed);
    }

    /**
     * The sheet's container: as {@link #ResizableContainer}, its height (a Dp, from
     * {@code height}) following the sheet, holding {@code content} (a composable lambda).
     */
    public static void sheetLayout(kotlin.jvm.functions.Function0 height, Object content, runtime.Composer composer, int changed) {
        ResizableContainer(height, content, composer, changed);
    }
}
