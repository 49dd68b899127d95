/*
 * Describes one computed route: its waypoint list, the order of via points, a type id, two travel
 * times, optional cost, fuel, length and abroad values, a provider, a warning text and a ferry
 * flag. toDataChunk writes every field under a dotted key and the chunk constructor reads them
 * back. That constructor sets defaults for the two keys that may be absent, has.ferry and
 * free.flow.travel.time. Equality covers every field except freeFlowTravelTime.
 */
package app.model;

import static app.support.ObjectUtil.nullSafeEquals;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import java.util.Arrays;

public final class RouteInfo2 implements DataChunkable {

    public final LocationList waypoints;
    /**
     * Kept as passed in, without a copy; equals and toString read it element by element.
     */
    public final int[] viaOrder;
    public final int typeId;
    public final String description, provider, warnMessage;
    public final boolean hasFerry;

    /** Czas przejazdu. */
    public final long travelTime;

    public final long freeFlowTravelTime;

    /**
     * @param waypoints Lista punktów trasy.
     * @param viaOrder  Kolejność wyznaczonych punktów pośrednich.
     * @param typeId Identyfikator typu trasy.
     * @param description Nazwa przebiegu trasy.
     * @param travelTime Czas przejazdu.
     * @param freeFlowTravelTime "Idealny" czas przejazdu.
     * @param cost Koszt przejazdu.
     * @param length Długość trasy.
     * @param fuel Spalanie paliwa.
     * @param provider Nazwa dostawcy trasy.
     * @param abroad Czy trasa prowadzi przez tereny zagraniczne.
     * @param warnMessage Komunikat z ostrzeżeniem.
     * @param hasFerry Czy trasa zawiera prom.
     */
    public RouteInfo2(LocationList waypoints, int[] viaOrder, int typeId, String description,
            long travelTime, long freeFlowTravelTime, Float cost, Float length, Float fuel,
            String provider, Boolean abroad, String warnMessage, boolean hasFerry) {
        // Arguments are stored as given without null checks, so waypoints, the strings and the
        // boxed values may all be null.
        this.waypoints = waypoints;
        this.viaOrder = viaOrder;
        this.typeId = typeId;
        this.description = description;
        this.travelTime = travelTime;
        this.freeFlowTravelTime = freeFlowTravelTime;
        this.cost = cost;
        this.fuel = fuel;
        this.length = length;
        this.provider = provider;
        this.abroad = abroad;
        this.warnMessage = warnMessage;
        this.hasFerry = hasFerry;
    }

    /** Route length */
    public final Float length;

    /** Fuel consumption */
    public final Float fuel;

    /** Travel cost */
    public final Float cost;

    public final Boolean abroad;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (RouteInfo2.class != other.getClass())
            return false;
        if (!(other instanceof RouteInfo2))
            return false;
        RouteInfo2 obj = (RouteInfo2) other;
        if (!nullSafeEquals(waypoints, obj.waypoints))
            return false;
        // Arrays.equals compares the via order element by element and treats two null arrays as
        // equal.
        if (!Arrays.equals(viaOrder, obj.viaOrder))
            return false;
        if (typeId != obj.typeId)
            return false;
        if (!nullSafeEquals(description, obj.description))
            return false;
        if (travelTime != obj.travelTime)
            return false;
        if (!nullSafeEquals(cost, obj.cost))
            return false;
        if (!nullSafeEquals(fuel, obj.fuel))
            return false;
        if (!nullSafeEquals(length, obj.length))
            return false;
        if (!nullSafeEquals(provider, obj.provider))
            return false;
        if (!nullSafeEquals(abroad, obj.abroad))
            return false;
        if (!nullSafeEquals(warnMessage, obj.warnMessage))
            return false;
        if (hasFerry != obj.hasFerry)
            return false;
        return true;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // The waypoint list is nested as its own chunk, and the chunk constructor reads it back
        // through LocationList's chunk constructor.
        chunk.putChunkable("waypoints", waypoints);
        chunk.putValue(viaOrder, "via.order");
        chunk.putInt(typeId, "type.id");
        chunk.putValue(description, "description");
        chunk.putLong(travelTime, "travel.time");
        chunk.putLong(freeFlowTravelTime, "free.flow.travel.time");
        chunk.putValue(cost, "cost");
        chunk.putValue(fuel, "fuel");
        chunk.putValue(length, "length");
        chunk.putValue(provider, "provider");
        chunk.putValue(abroad, "abroad");
        chunk.putValue(warnMessage, "warn.msg");
        // putBoolean takes the key first, while putValue, putInt and putLong take the value first.
        chunk.putBoolean("has.ferry", hasFerry);
        return chunk;
    }

    @Override
    public final String toString() {
        long duration = travelTime;
        StringBuilder sb = new StringBuilder("RouteInfo [waypoints=").append(waypoints);
        // viaWaypointsOrder is printed only when viaOrder is non-null; the other fields are always
        // printed, and a null one appears as the text null.
        if (viaOrder != null) {
            sb.append(", viaWaypointsOrder=").append(Arrays.toString(viaOrder));
        }
        sb.append(", typeId=").append(typeId);
        sb.append(", description=").append(description);
        sb.append(", travelTime=").append(duration);
        sb.append(", cost=").append(cost);
        sb.append(", fuel=").append(fuel);
        sb.append(", length=").append(length);
        sb.append(", provider=").append(provider);
        sb.append(", abroad=").append(abroad);
        sb.append(", warnMessage=").append(warnMessage);
        sb.append(", hasFerry=").append(hasFerry);
        return sb.append(']').toString();
    }

    public RouteInfo2(DataChunk chunk) {
        DataMap map = chunk.map;
        this.description = (String) map.get("description");
        // These are unboxing casts, so travel.time and type.id must be present; the boxed cost,
        // fuel, length and abroad may come back null.
        this.travelTime = (Long) map.get("travel.time");
        this.waypoints = new LocationList((DataChunk) map.get("waypoints"), 8);
        this.viaOrder = (int[]) map.get("via.order");
        this.typeId = (Integer) map.get("type.id");
        this.cost = (Float) map.get("cost");
        this.fuel = (Float) map.get("fuel");
        this.length = (Float) map.get("length");
        this.provider = (String) map.get("provider");
        this.abroad = (Boolean) map.get("abroad");
        this.warnMessage = (String) map.get("warn.msg");
        // A missing has.ferry reads as false; map.get is called twice, once to test for null and
        // once to unbox.
        this.hasFerry = map.get("has.ferry") != null ? (Boolean) map.get("has.ferry") : false;
        // A missing free.flow.travel.time reads as 0, so this field always has a value even when
        // the chunk never stored it.
        this.freeFlowTravelTime = map.get("free.flow.travel.time") != null ? (Long) map.get("free.flow.travel.time") : 0;
    }

} // class
