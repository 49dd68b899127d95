package units;

import java.util.Locale;

/**
 * The units the user chose for route descriptions: metric (km, m, km/h) or imperial (mi, ft,
 * mph). Distances are given in metres and speeds in km/h and converted here.
 */
public class UnitSettings {
    public static final double METRES_PER_MILE = 1609.344;
    public static final double FEET_PER_METRE = 3.28084;
    public static final double KMH_PER_MPH = 1.609344;

    public volatile boolean imperial;

    public UnitSettings() {
        this(false);
    }

    public UnitSettings(boolean imperial) {
        this.imperial = imperial;
    }

    public boolean isImperial() {
        return imperial;
    }

    public void setImperial(boolean imperial) {
        this.imperial = imperial;
    }

    /** The speed in the chosen unit, rounded. */
    public int convertSpeed(int kmh) {
        return imperial ? (int) Math.round(kmh / KMH_PER_MPH) : kmh;
    }

    public String speedUnit() {
        return imperial ? "mph" : "km/h";
    }

    /**
     * A distance for display: under 1 km (or 0.1 mi) in m (or ft), else in km (or mi) with one
     * decimal below 10.
     */
    public String formatDistance(double metres) {
        if (imperial) {
            double miles = metres / METRES_PER_MILE;
            if (miles < 0.1) {
                return Math.round(metres * FEET_PER_METRE) + " ft";
            }
            return miles < 10 ? String.format(Locale.US, "%.1f mi", miles) : Math.round(miles) + " mi";
        }
        if (metres < 1000) {
            return Math.round(metres) + " m";
        }
        double km = metres / 1000.0;
        return km < 10 ? String.format(Locale.US, "%.1f km", km) : Math.round(km) + " km";
    }

    public String formatSpeed(int kmh) {
        return convertSpeed(kmh) + " " + speedUnit();
    }
}
