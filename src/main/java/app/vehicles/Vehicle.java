/*
 * Common view of cars and trucks: fuel consumption and type.
 */
package app.vehicles;

import model.VehicleType;
import app.model.ZoneDistances;

public interface Vehicle {
    ZoneDistances getFuelConsumption();

    VehicleType getType();
}
