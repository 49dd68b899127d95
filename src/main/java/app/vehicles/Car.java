/*
 * Holds one car's stored settings (id, fuel consumption, default flag, insurance, inspection and
 * details) and turns them into the two storage shapes other code uses. toEntity builds a MyCar
 * list entry with no truck details, and toRecord builds a vehicledata.VehicleRecord from the same
 * fields. equals, hashCode and toString all cover the same six fields, so two cars with equal
 * fields compare equal and hash alike. Every field but id is mutable, so a car hashed and then
 * changed gives a different hash.
 */
package app.vehicles;

import app.model.CarDetails;
import app.model.InspectionReminder;
import app.model.InsurancePolicyInfo;
import app.model.MyCar;
import model.VehicleType;
import app.model.ZoneDistances;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class Car implements Vehicle {
    /**
     * Null for the default car that createDefaultCar builds; equals and hashCode treat null as an
     * ordinary value, so two cars with null ids can be equal.
     */
    public final Long id;
    public ZoneDistances fuelConsumption;

    /**
     * Whether this car is the default vehicle; when a default entry is added,
     * MyVehicles.addVehicle clears the flag on every other stored entry.
     */
    public boolean isDefault;
    public InsurancePolicyInfo insurancePolicy;
    public InspectionReminder techInspection;
    public CarDetails carDetailsInfo;

    public Car(Long id, ZoneDistances fuelConsumption, boolean isDefault, InsurancePolicyInfo insurancePolicy, InspectionReminder techInspection, CarDetails carDetailsInfo) {
        this.id = id;
        this.fuelConsumption = fuelConsumption;
        this.isDefault = isDefault;
        this.insurancePolicy = insurancePolicy;
        this.techInspection = techInspection;
        this.carDetailsInfo = carDetailsInfo;
    }

    @Override
    public final ZoneDistances getFuelConsumption() {
        return this.fuelConsumption;
    }

    @Override
    public final VehicleType getType() {
        return VehicleType.CAR;
    }

    public final MyCar toEntity() {
        Long id = this.id;
        ZoneDistances zoneDistances = this.fuelConsumption;
        boolean isDefault = this.isDefault;
        InsurancePolicyInfo insurancePolicyInfo = this.insurancePolicy;
        InspectionReminder inspectionReminder = this.techInspection;
        CarDetails carDetails = this.carDetailsInfo;
        VehicleType type = getType();
        // A car carries no truck details and always sits at position 0
        return new MyCar(id, insurancePolicyInfo, inspectionReminder, zoneDistances, carDetails, isDefault, 0, type, null);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Car)) {
            return false;
        }
        Car car = (Car) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so the optional fields may be null on either side.
        if (!Intrinsics.areEqual(this.id, car.id) ||
            !Intrinsics.areEqual(this.fuelConsumption, car.fuelConsumption) ||
            this.isDefault != car.isDefault ||
            !Intrinsics.areEqual(this.insurancePolicy, car.insurancePolicy) ||
            !Intrinsics.areEqual(this.techInspection, car.techInspection) ||
            !Intrinsics.areEqual(this.carDetailsInfo, car.carDetailsInfo)
        ) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long id = this.id;
        int i = (id == null ? 0 : id.hashCode()) * 31;
        // fuelConsumption is dereferenced without a null check, so hashing a car whose consumption
        // is null throws NullPointerException; the default flag is folded in by
        // UiUtils.hashBoolean.
        int g = UiUtils.hashBoolean((this.fuelConsumption.hashCode() + i) * 31, 31, this.isDefault);
        InsurancePolicyInfo insurancePolicyInfo = this.insurancePolicy;
        int hashCode2 = insurancePolicyInfo == null ? 0 : insurancePolicyInfo.hashCode();
        InspectionReminder inspectionReminder = this.techInspection;
        int hashCode3 = inspectionReminder == null ? 0 : inspectionReminder.hashCode();
        CarDetails carDetails = this.carDetailsInfo;
        // Each of the three optional fields adds 0 when null, and the running sum is multiplied by
        // 31 before the next field is added.
        return ((g + hashCode2) * 31 + hashCode3) * 31 + (carDetails != null ? carDetails.hashCode() : 0);
    }

    public final String toString() {
        Long id = this.id;
        ZoneDistances zoneDistances = this.fuelConsumption;
        boolean isDefault = this.isDefault;
        InsurancePolicyInfo insurancePolicyInfo = this.insurancePolicy;
        InspectionReminder inspectionReminder = this.techInspection;
        CarDetails carDetails = this.carDetailsInfo;
        StringBuilder sb = new StringBuilder("Car(id=");
        sb.append(id);
        sb.append(", fuelConsumption=");
        sb.append(zoneDistances);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(", insurancePolicy=");
        sb.append(insurancePolicyInfo);
        sb.append(", techInspection=");
        sb.append(inspectionReminder);
        sb.append(", carDetailsInfo=");
        sb.append(carDetails);
        sb.append(")");
        return sb.toString();
    }

    /** This car as a flat vehicle record (position 0), in the vehicle form's types. */
    public final vehicledata.VehicleRecord toRecord() {
        return new vehicledata.VehicleRecord(this.id, getType(), this.isDefault,
                vehicledata.Insurance.of(this.insurancePolicy), vehicledata.Inspection.of(this.techInspection),
                vehicledata.FuelConsumption.of(this.fuelConsumption), vehicledata.VehicleDetails.of(this.carDetailsInfo),
                null, 0);
    }
}
