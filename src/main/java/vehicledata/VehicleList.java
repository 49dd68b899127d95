package vehicledata;

import java.util.ArrayList;
import java.util.Collection;

/** The user's stored vehicles in display order. */
public final class VehicleList extends ArrayList<VehicleRecord> {
    public VehicleList() {
    }

    public VehicleList(Collection<VehicleRecord> records) {
        super(records);
    }

    /** The record marked active, or null when none is. */
    public VehicleRecord getActive() {
        for (VehicleRecord record : this) {
            if (record.active) {
                return record;
            }
        }
        return null;
    }
}
