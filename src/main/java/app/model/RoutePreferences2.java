/*
 * Holds the route-planning options and converts them to and from a DataChunk. The options are the
 * toll and ferry flags, the fuel zone distances, the live-trip and fragmented-route flags, and the
 * truck details. Both constructors fill closed and vipProfile from liveTrips and truckDetails, so
 * each pair always holds the same value. For that reason equals and hashCode check only the six
 * primary fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataMap;
import java.util.Objects;

public final class RoutePreferences2 implements CarItem {

    public final boolean toll;
    public final boolean ferry;
    public final ZoneDistances fuel;
    public final boolean liveTrips;
    public final boolean computeFragmentedRoute;
    public final TruckDetailsInfo truckDetails;
    /**
     * Whether routes planned with these settings are live-trip routes; same as {@link #liveTrips}.
     * Only such routes get live route updates.
     */
    public final boolean closed;
    /**
     * The professional (truck) driving profile when one is set, else null; same as
     * {@link #truckDetails}. The planner's bottom bar shows the professional drive button for it.
     */
    public final TruckDetailsInfo vipProfile;

    public RoutePreferences2(boolean toll, boolean ferry, ZoneDistances fuelInfo, boolean liveTrips,
                             boolean computeFragmentedRoute, TruckDetailsInfo truckDetails) {
        this.toll = toll;
        this.ferry = ferry;
        this.fuel = fuelInfo;
        this.liveTrips = liveTrips;
        this.computeFragmentedRoute = computeFragmentedRoute;
        this.truckDetails = truckDetails;
        this.closed = liveTrips;
        this.vipProfile = truckDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RoutePreferences2 other = (RoutePreferences2) obj;
        if (toll != other.toll)
            return false;
        if (ferry != other.ferry)
            return false;
        if (liveTrips != other.liveTrips)
            return false;
        if (computeFragmentedRoute != other.computeFragmentedRoute)
            return false;
        // Objects.equals is null-safe, so two null fuel settings or two null truck profiles count
        // as equal.
        if (!Objects.equals(fuel, other.fuel)) {
            return false;
        }
        if (!Objects.equals(truckDetails, other.truckDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Seeds the hash with toll instead of a constant. For toll true and every other field
        // false or null, the steps give 1, 31, 961, 29791, 923521 and finally 28629151.
        int result = toll ? 1 : 0;
        result = prime * result + (ferry ? 1 : 0);
        result = prime * result + (fuel != null ? fuel.hashCode() : 0);
        result = prime * result + (liveTrips ? 1 : 0);
        result = prime * result + (computeFragmentedRoute ? 1 : 0);
        result = prime * result + (truckDetails != null ? truckDetails.hashCode() : 0);
        return result;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putBoolean("toll", toll);
        chunk.putBoolean("ferry", ferry);
        // fuel and truckDetails are written as nested chunks; the chunk constructor uses
        // containsKey to decide whether each one exists.
        chunk.putChunkable("fuel", fuel);
        chunk.putBoolean("live.trips", liveTrips);
        chunk.putBoolean("compute.fragmented.route", computeFragmentedRoute);
        chunk.putChunkable("truck.details", truckDetails);
        return chunk;
    }

    public RoutePreferences2(DataChunk chunk) {
        DataMap map = chunk.map;
        // These are unboxing casts, so toll and ferry must be present in the chunk; every key read
        // after them is optional.
        this.toll = (Boolean) map.get("toll");
        this.ferry = (Boolean) map.get("ferry");
        // containsKey, not a null check, picks the defaults: an absent fuel or truck.details key
        // gives null, and an absent flag gives false.
        this.fuel = map.containsKey("fuel") ?
                new ZoneDistances((DataChunk) map.get("fuel"))
                : null;
        this.liveTrips = map.containsKey("live.trips") ?
                (Boolean) map.get("live.trips")
                : false;
        this.computeFragmentedRoute = map.containsKey("compute.fragmented.route") ?
                (Boolean) map.get("compute.fragmented.route")
                : false;
        this.truckDetails = map.containsKey("truck.details") ?
                new TruckDetailsInfo((DataChunk) map.get("truck.details"))
                : null;
        // Mirrors the last two assignments of the other constructor, so closed and vipProfile
        // match however the object was made.
        this.closed = this.liveTrips;
        this.vipProfile = this.truckDetails;
    }
}
