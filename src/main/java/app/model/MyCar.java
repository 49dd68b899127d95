/*
 * Describes one saved vehicle: its id, insurance, inspection reminder, fuel data, details, default
 * flag, order, vehicle type and truck details. equals and hashCode cover all nine fields, and
 * every object field may be null. toDataChunk writes each field under a dotted key, storing the
 * vehicle type by its enum name. defaultCar is the only field that can change after construction,
 * and it is part of both equality and the hash.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.HashUtil;
import app.ui.UiUtils;
import model.VehicleType;

import kotlin.jvm.internal.Intrinsics;

public final class MyCar
implements DataChunkable {
    public final Long carId;
    public final InsurancePolicyInfo insurancePolicy;
    public final InspectionReminder techInspection;
    public final ZoneDistances fuelConsumption;
    public final CarDetails carDetails;
    /**
     * Not final, unlike the other fields. Because it feeds equals and hashCode, flipping it on an
     * instance held as a map key or set element leaves that entry under its old hash.
     */
    public boolean defaultCar;
    public final int order;
    public final VehicleType vehicleType;
    public final TruckDetailsInfo truckDetails;

    public MyCar(Long carId, InsurancePolicyInfo insurancePolicy, InspectionReminder techInspection, ZoneDistances fuelConsumption, CarDetails carDetails, boolean isDefaultCar, int order, VehicleType vehicleType, TruckDetailsInfo truckDetails) {
        this.carId = carId;
        this.insurancePolicy = insurancePolicy;
        this.techInspection = techInspection;
        this.fuelConsumption = fuelConsumption;
        this.carDetails = carDetails;
        this.defaultCar = isDefaultCar;
        this.order = order;
        this.vehicleType = vehicleType;
        this.truckDetails = truckDetails;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyCar)) {
            return false;
        }
        MyCar car = (MyCar)object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a part that
        // is absent on both sides still matches.
        if (!Intrinsics.areEqual(this.carId, car.carId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insurancePolicy, car.insurancePolicy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.techInspection, car.techInspection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelConsumption, car.fuelConsumption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carDetails, car.carDetails)) {
            return false;
        }
        if (this.defaultCar != car.defaultCar) {
            return false;
        }
        if (this.order != car.order) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough and also handles
        // null.
        if (this.vehicleType != car.vehicleType) {
            return false;
        }
        return Intrinsics.areEqual(this.truckDetails, car.truckDetails);
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null. The running value is multiplied by 31 before the
        // next field is added.
        Long l = this.carId;
        int n = (l == null ? 0 : l.hashCode()) * 31;
        InsurancePolicyInfo insurancePolicy = this.insurancePolicy;
        int n2 = (n + (insurancePolicy == null ? 0 : insurancePolicy.hashCode())) * 31;
        InspectionReminder techInspection = this.techInspection;
        int n3 = (n2 + (techInspection == null ? 0 : techInspection.hashCode())) * 31;
        ZoneDistances fuelConsumption = this.fuelConsumption;
        int n4 = (n3 + (fuelConsumption == null ? 0 : fuelConsumption.hashCode())) * 31;
        CarDetails carDetails = this.carDetails;
        // The helper receives the running value, the multiplier and the flag. Its exact formula is
        // defined in UiUtils.hashBoolean.
        int n5 = UiUtils.hashBoolean((n4 + (carDetails == null ? 0 : carDetails.hashCode())) * 31, 31, this.defaultCar);
        // The order field is folded into the running value through HashUtil.hashInt, with the same
        // multiplier of 31.
        int n6 = HashUtil.hashInt(this.order, n5, 31);
        VehicleType vehicleType = this.vehicleType;
        int n7 = (n6 + (vehicleType == null ? 0 : vehicleType.hashCode())) * 31;
        TruckDetailsInfo truckDetails = this.truckDetails;
        return n7 + (truckDetails == null ? 0 : truckDetails.hashCode());
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.carId, "id");
        chunk.putChunk("insurance.policy", this.insurancePolicy);
        chunk.putChunk("tech.inspection", this.techInspection);
        chunk.putChunk("fuel.consumption", this.fuelConsumption);
        chunk.putChunk("car.details", this.carDetails);
        chunk.putBoolean("default.car", this.defaultCar);
        chunk.putInt(this.order, "order");
        VehicleType vehicleType = this.vehicleType;
        // Stores the enum's name string, or null when no type is set.
        chunk.put(vehicleType != null ? vehicleType.name() : null, "vehicle.type");
        chunk.putChunk("truck.details", this.truckDetails);
        return chunk;
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names: carId prints as id, carDetails as
        // carDetailsInfo and truckDetails as truckDetailsInfo.
        return "MyCar(id=" + this.carId + ", insurancePolicy=" + this.insurancePolicy + ", techInspection=" + this.techInspection + ", fuelConsumption=" + this.fuelConsumption + ", carDetailsInfo=" + this.carDetails + ", isDefaultCar=" + this.defaultCar + ", order=" + this.order + ", vehicleType=" + this.vehicleType + ", truckDetailsInfo=" + this.truckDetails + ')';
    }
}
