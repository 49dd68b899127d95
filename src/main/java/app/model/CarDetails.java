/*
 * Holds a vehicle's make, model and registration number as immutable strings and writes them into
 * a DataChunk under three fixed keys. Equality and hashing use exactly these three fields, and any
 * of them may be null.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import kotlin.jvm.internal.Intrinsics;

public final class CarDetails implements DataChunkable {

    public final String vehicleMake;
    public final String vehicleModel;
    public final String registrationNumber;

    public CarDetails(String vehicleMake, String vehicleModel, String registrationNumber) {
        this.vehicleMake = vehicleMake;
        this.vehicleModel = vehicleModel;
        this.registrationNumber = registrationNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarDetails)) {
            return false;
        }
        CarDetails another = (CarDetails) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null make
        // matches only another null make.
        if (!Intrinsics.areEqual(vehicleMake, another.vehicleMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(vehicleModel, another.vehicleModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(registrationNumber, another.registrationNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 rather than 1, so a car with all three fields null hashes to 0; a null
        // field adds 0 before the next multiplication by 31.
        int result = 0;
        result = 31 * result + (vehicleMake == null ? 0 : vehicleMake.hashCode());
        result = 31 * result + (vehicleModel == null ? 0 : vehicleModel.hashCode());
        result = 31 * result + (registrationNumber == null ? 0 : registrationNumber.hashCode());
        return result;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // putValue takes the value first and the dotted key second.
        chunk.putValue(vehicleMake, "vehicle.make");
        chunk.putValue(vehicleModel, "vehicle.model");
        chunk.putValue(registrationNumber, "registration.number");
        return chunk;
    }

    @Override
    public final String toString() {
        return "CarDetailsInfo(" +
                "vehicleMake=" + vehicleMake +
                ", vehicleModel=" + vehicleModel +
                ", registrationNumber=" + registrationNumber +
                ")";
    }

} // class
