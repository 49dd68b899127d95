package mappers;

import app.model.ZoneDistances;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.Vehicle;

import features.Feature;
import features.FeatureFlags;

import model.VehicleType;

import vehicledata.VehicleRecord;

/** Turns a stored vehicle record into the car or truck the app works with. */
public final class VehicleMapper {
    private VehicleMapper() {
    }

    /**
     * A truck record gives a {@link Truck} when trucks are enabled; every other record (and a truck
     * record while trucks are off) gives a {@link Car}.
     */
    public static Vehicle toVehicle(VehicleRecord record, FeatureFlags features) {
        ZoneDistances consumption = record.fuelConsumption == null ? null : record.fuelConsumption.toZoneDistances();
        if (record.type == VehicleType.TRUCK && features.isEnabled(Feature.TRUCK_ENABLED)) {
            return new Truck(record.id, consumption, record.active,
                    record.truckParameters == null ? null : record.truckParameters.toDetailsInfo());
        }
        return new Car(record.id, consumption, record.active,
                record.insurance == null ? null : record.insurance.toPolicyInfo(),
                record.inspection == null ? null : record.inspection.toReminder(),
                record.details == null ? null : record.details.toCarDetails());
    }
}
