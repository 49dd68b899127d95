package ubievents;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the UBI analytics events the app sends. */
public final class UbiEventFactory {
    private UbiEventFactory() {
    }

    /**
     * A vehicle was saved from the vehicle form; each flag tells whether that part was changed.
     */
    public static UbiEvent vehicleEdited(boolean insuranceChanged, boolean inspectionChanged, boolean fuelConsumptionChanged, boolean detailsChanged) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("insurance", insuranceChanged);
        params.put("inspection", inspectionChanged);
        params.put("fuel_consumption", fuelConsumptionChanged);
        params.put("details", detailsChanged);
        return new UbiEvent("vehicle_edited", params);
    }
}
