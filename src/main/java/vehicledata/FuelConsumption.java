package vehicledata;

import java.util.Objects;

/** A vehicle's fuel use in litres per 100 km for city, highway and mixed driving, and its fuel type. */
public final class FuelConsumption {
    public final float city;
    public final float highway;
    public final float mixed;
    public final int fuelType;

    public FuelConsumption(float city, float highway, float mixed, int fuelType) {
        this.city = city;
        this.highway = highway;
        this.mixed = mixed;
        this.fuelType = fuelType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FuelConsumption)) return false;
        FuelConsumption other = (FuelConsumption) o;
        return Float.compare(city, other.city) == 0 && Float.compare(highway, other.highway) == 0
                && Float.compare(mixed, other.mixed) == 0 && fuelType == other.fuelType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(city, highway, mixed, fuelType);
    }

    @Override
    public String toString() {
        return "FuelConsumption(city=" + city + ", highway=" + highway + ", mixed=" + mixed + ", fuelType=" + fuelType + ")";
    }

    /**
     * The form's view of stored consumption: city is the in-town (inner) value, mixed the
     * out-of-town (outer) one, the fuel type the stored unit. Null stays null.
     */
    public static FuelConsumption of(app.model.ZoneDistances stored) {
        if (stored == null) {
            return null;
        }
        return new FuelConsumption(stored.inner, stored.highway, stored.outer, stored.unit);
    }

    /** The stored form of this consumption (see {@link #of}). */
    public app.model.ZoneDistances toZoneDistances() {
        return new app.model.ZoneDistances(city, mixed, highway, fuelType);
    }
}
