/*
 * One stored vehicle as an immutable record whose equals, hashCode and toString cover all nine
 * fields; nested sections compare through their own equals, so two records match only when every
 * section holds the same values. VehicleList scans these by the active flag.
 */
package vehicledata;

import java.util.Objects;

import model.VehicleType;

/**
 * A stored vehicle as one flat record: the car sections (insurance, inspection, details) or the
 * truck parameters, the fuel consumption, and whether it is the active vehicle.
 */
public final class VehicleRecord {
    /**
     * May be null; Objects.equals then treats two records with null ids as equal if every other
     * field matches.
     */
    public final Long id;
    public final VehicleType type;
    public final boolean active;
    public final Insurance insurance;
    public final Inspection inspection;
    public final FuelConsumption fuelConsumption;
    public final VehicleDetails details;
    public final TruckParameters truckParameters;
    /**
     * Part of equality, so moving a vehicle in the list produces a record unequal to the old one
     * even with unchanged data.
     */
    public final int position;

    public VehicleRecord(Long id, VehicleType type, boolean active, Insurance insurance, Inspection inspection,
                         FuelConsumption fuelConsumption, VehicleDetails details, TruckParameters truckParameters,
                         int position) {
        this.id = id;
        this.type = type;
        this.active = active;
        this.insurance = insurance;
        this.inspection = inspection;
        this.fuelConsumption = fuelConsumption;
        this.details = details;
        this.truckParameters = truckParameters;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleRecord)) return false;
        VehicleRecord other = (VehicleRecord) o;
        // Sections that are null in both records match; type is compared with ==, by reference.
        return Objects.equals(id, other.id) && type == other.type && active == other.active
                && Objects.equals(insurance, other.insurance) && Objects.equals(inspection, other.inspection)
                && Objects.equals(fuelConsumption, other.fuelConsumption) && Objects.equals(details, other.details)
                && Objects.equals(truckParameters, other.truckParameters) && position == other.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, active, insurance, inspection, fuelConsumption, details, truckParameters, position);
    }

    @Override
    public String toString() {
        // Nested sections print through their own toString, so the text includes the insurance
        // policy number.
        return "VehicleRecord(id=" + id + ", type=" + type + ", active=" + active + ", insurance=" + insurance
                + ", inspection=" + inspection + ", fuelConsumption=" + fuelConsumption + ", details=" + details
                + ", truckParameters=" + truckParameters + ", position=" + position + ")";
    }
}
