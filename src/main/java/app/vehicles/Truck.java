/*
 * Holds one truck's id, fuel consumption, default flag and truck details, and reports its type as
 * TRUCK. toRecord converts it into a vehicledata.VehicleRecord that passes null for insurance,
 * inspection and car details. equals, hashCode and toString cover the same four fields.
 */
package app.vehicles;

import app.model.TruckDetailsInfo;
import model.VehicleType;
import app.model.ZoneDistances;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class Truck implements Vehicle {
    public final Long id;
    public ZoneDistances fuelConsumption;
    /**
     * VehicleManager.getTruckDetailsInfo hands out the details only while this flag is true.
     */
    public boolean isDefault;
    public TruckDetailsInfo truckDetailsInfo;

    public Truck(Long id, ZoneDistances fuelConsumption, boolean isDefault, TruckDetailsInfo truckDetailsInfo) {
        this.id = id;
        this.fuelConsumption = fuelConsumption;
        this.isDefault = isDefault;
        this.truckDetailsInfo = truckDetailsInfo;
    }

    @Override
    public final ZoneDistances getFuelConsumption() {
        return this.fuelConsumption;
    }

    @Override
    public final VehicleType getType() {
        return VehicleType.TRUCK;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Truck)) {
            return false;
        }
        Truck truck = (Truck) obj;
        // Intrinsics.areEqual lets id and the details be null on both sides and still match.
        return Intrinsics.areEqual(this.id, truck.id) &&
            Intrinsics.areEqual(this.fuelConsumption, truck.fuelConsumption) &&
            this.isDefault == truck.isDefault &&
            Intrinsics.areEqual(this.truckDetailsInfo, truck.truckDetailsInfo);
    }

    public final int hashCode() {
        // truckDetailsInfo and fuelConsumption are both dereferenced without null checks, so
        // hashing throws NullPointerException if either is null, while a null id adds 0. Unlike
        // Car, the details hash is added last with no further multiplication by 31.
        return this.truckDetailsInfo.hashCode() + UiUtils.hashBoolean((this.fuelConsumption.hashCode() + (this.id == null ? 0 : this.id.hashCode()) * 31) * 31, 31, this.isDefault);
    }

    public final String toString() {
        Long id = this.id;
        ZoneDistances zoneDistances = this.fuelConsumption;
        boolean isDefault = this.isDefault;
        TruckDetailsInfo truckDetailsInfo = this.truckDetailsInfo;
        StringBuilder sb = new StringBuilder("Truck(id=");
        sb.append(id);
        sb.append(", fuelConsumption=");
        sb.append(zoneDistances);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(", truckDetailsInfo=");
        sb.append(truckDetailsInfo);
        sb.append(")");
        return sb.toString();
    }

    /** This truck as a flat vehicle record (position 1), in the vehicle form's types. */
    public final vehicledata.VehicleRecord toRecord() {
        return new vehicledata.VehicleRecord(this.id, getType(), this.isDefault, null, null,
                vehicledata.FuelConsumption.of(this.fuelConsumption), null,
                vehicledata.TruckParameters.of(this.truckDetailsInfo), 1);
    }
}
