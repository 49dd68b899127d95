package vehicledata;

import java.util.Objects;

/** A car's manufacturer, model and plate number; each may be null when not given. */
public final class VehicleDetails {
    public final String manufacturer;
    public final String model;
    public final String plateNumber;

    public VehicleDetails(String manufacturer, String model, String plateNumber) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.plateNumber = plateNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleDetails)) return false;
        VehicleDetails other = (VehicleDetails) o;
        return Objects.equals(manufacturer, other.manufacturer) && Objects.equals(model, other.model)
                && Objects.equals(plateNumber, other.plateNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(manufacturer, model, plateNumber);
    }

    @Override
    public String toString() {
        return "VehicleDetails(manufacturer=" + manufacturer + ", model=" + model + ", plateNumber=" + plateNumber + ")";
    }

    /** The form's view of stored car details; null stays null. */
    public static VehicleDetails of(app.model.CarDetails stored) {
        if (stored == null) {
            return null;
        }
        return new VehicleDetails(stored.vehicleMake, stored.vehicleModel, stored.registrationNumber);
    }

    /** The stored form of these details. */
    public app.model.CarDetails toCarDetails() {
        return new app.model.CarDetails(manufacturer, model, plateNumber);
    }
}
