/*
 * Condensed, parcelable description of one computed route, built from its RouteDefinition and the
 * request that produced it. It holds a hex id, bounds over the landmarks, length, duration,
 * labels, per-type warning counts, street or transit line names and transit details. The first
 * constructor derives these values. writeToParcel and the Parcel constructor store and restore
 * them field by field in one fixed order, which both must keep. Bounds travel as two corner points
 * and the type counts as two parallel int arrays.
 */
package app.route.warning;

import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.model.CarItem;
import app.model.ContentHash;
import app.model.HashedReference;
import app.model.NavigationCueData;
import app.model.PublicTransportOrder;
import app.model.RouteRequest;
import app.model.RouteDefinition;
import app.model.RoutePreferences;
import app.model.RouteWarning;
import app.model.WarningList;
import app.parcel.ParcelCreator;
import app.support.ArrayIterator;
import app.support.ParcelableChunk;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RouteSummary implements Parcelable {

    public final LatLngBounds2 bounds;
    public final String description;
    public final String endName;
    public final String routeId;
    public final String name;
    public final String startName;
    public final List streetNames;
    public final double length;
    public final int version;
    public final Float startSpeed;
    public final Float endSpeed;
    public final LinkedHashMap typeCounts;
    public final Long startTime;
    public final Integer pointCount;
    public final Integer trafficLevel;
    public final boolean hasTolls;
    public final ContentHash routeType;
    public final long duration;

    public RouteSummary(
            RouteDefinition routePrototype,
            RouteRequest route,
            ArrayList streetNames,
            Long totalTransitTime,
            int pointCount) {

        // Hex encoding of the route token bytes
        StringBuilder routeId = new StringBuilder();
        // E.g. byte 0x0A gives 0a and byte -1 gives ff; each byte adds exactly two characters.
        for (byte b : routePrototype.routeToken.hash.sha1) {
            // Masking maps negative bytes to 128 through 255, so toHexString sees the unsigned
            // value.
            int byteAsInt = b & 255;
            // Values below 16 produce a single hex digit, so a leading zero keeps every byte two
            // characters wide.
            if (byteAsInt < 16) {
                routeId.append('0');
            }
            routeId.append(Integer.toHexString(byteAsInt));
        }
        String hexRouteId = routeId.toString();
        Intrinsics.checkNotNullExpressionValue(hexRouteId, "toString(...)");
        this.routeId = hexRouteId;

        BoundsBuilder boundsBuilder = new BoundsBuilder(0);
        // Every landmark of the definition is included, so the bounds enclose the whole point
        // list.
        for (int i = 0; i < routePrototype.points.landmarks.length; i++) {
            boundsBuilder.include(routePrototype.points.landmarks[i]);
        }
        this.bounds = boundsBuilder.build();

        this.version = routePrototype.typeId;
        this.length = RouteDefinition.Companion.computeDistance(routePrototype);
        this.duration = routePrototype.travelTime;
        this.name = routePrototype.description;
        this.startName = routePrototype.provider;
        this.endName = routePrototype.label;
        this.description = routePrototype.warnMessage;
        this.startSpeed = routePrototype.cost;
        this.endSpeed = routePrototype.fuel;

        LinkedHashMap routeTypeCounts = new LinkedHashMap();
        // Warnings are optional; without them the count map stays empty.
        HashedReference hashedReference = routePrototype.warnings;
        WarningList warningElements = (WarningList) (hashedReference != null ? hashedReference.target : null);

        if (warningElements != null) {
            ArrayIterator it = new ArrayIterator(warningElements);
            while (it.hasNext()) {
                // Counts warnings per type id in first-seen order; e.g. type ids 3, 5, 3 give
                // {3=2, 5=1}.
                routeTypeCounts.compute(
                        (((RouteWarning) it.next())).typeId, new CountIncrementer());
            }
        }

        this.typeCounts = routeTypeCounts;
        // A given list is stored directly, so it is shared with the caller.
        this.streetNames = streetNames != null ? streetNames : new ArrayList();
        Integer routeMode = null;

        // Without given street names they are collected from the public transport steps
        if (streetNames == null) {
            // The passed transit time and point count are discarded here and recomputed from the
            // steps.
            totalTransitTime = null;
            pointCount = 0;
            int i = 0;
            while (true) {
                if (i >= routePrototype.navigation.length) {
                    break;
                }
                NavigationCueData navigationElement = routePrototype.navigation[i].data;
                if (navigationElement instanceof PublicTransportOrder) {
                    PublicTransportOrder navigationElement1 = (PublicTransportOrder) navigationElement;
                    String lineName = navigationElement1.lineName;
                    // Null and duplicate line names are skipped, and the names keep their step
                    // order.
                    if (!this.streetNames.contains(lineName)
                            && lineName != null) {
                        this.streetNames.add(lineName);
                    }
                    if (totalTransitTime == null) {
                        // Only the first transit step sets the start time.
                        totalTransitTime = navigationElement1.stop.time;
                    }
                    // Steps of vehicle type 6 are not counted; e.g. types 3, 6, 3 give a count of
                    // 2.
                    if (navigationElement1.vehicleType != 6) {
                        pointCount++;
                    }
                }
                i++;
            }
        }
        CarItem carItem = route.routeSettings;
        // Only RoutePreferences settings supply a mode; other settings leave trafficLevel null.
        if (carItem instanceof RoutePreferences) {
            routeMode = ((RoutePreferences) carItem).mode;
        }
        this.startTime = totalTransitTime;
        this.pointCount = pointCount;
        this.trafficLevel = routeMode;
        // True exactly when the definition carries live trip properties.
        this.hasTolls = routePrototype.liveTripProps != null;
        this.routeType = routePrototype.routeToken;
    }

    public static final Parcelable.Creator<RouteSummary> CREATOR = new ParcelCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout; each write needs a matching read at the same position
        // in the Parcel constructor.
        out.writeString(this.routeId);
        out.writeDouble(bounds.corner1.getLatitude());
        out.writeDouble(bounds.corner1.getLongitude());
        out.writeDouble(bounds.corner2.getLatitude());
        out.writeDouble(bounds.corner2.getLongitude());
        out.writeInt(this.version);
        out.writeDouble(this.length);
        out.writeLong(this.duration);
        out.writeString(this.name);
        out.writeString(this.startName);
        out.writeString(this.endName);
        out.writeString(this.description);
        out.writeValue(this.startSpeed);
        out.writeValue(this.endSpeed);

        LinkedHashMap linkedHashMap = this.typeCounts;
        // The map is flattened into parallel key and value arrays in iteration order, and index i
        // of each array belongs together.
        int[] keys = new int[linkedHashMap.size()];
        int[] values = new int[linkedHashMap.size()];
        int i1 = 0;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            keys[i1] = ((Integer) entry.getKey());
            values[i1] = ((Integer) entry.getValue());
            i1++;
        }

        out.writeIntArray(keys);
        out.writeIntArray(values);
        out.writeStringList(this.streetNames);
        // Nullable boxed fields go through writeValue, so null survives the round trip.
        out.writeValue(this.startTime);
        out.writeValue(this.pointCount);
        out.writeValue(this.trafficLevel);
        // Boxed here and cast back to Boolean on read.
        out.writeValue(Boolean.valueOf(this.hasTolls));
        out.writeParcelable(ParcelableChunk.wrap(this.routeType), flags);
    }

    public RouteSummary(Parcel source) {
        ContentHash contentHash = null;
        this.routeId = source.readString();

        double southwestLatitude = source.readDouble();
        double southwestLongitude = source.readDouble();
        double northeastLatitude = source.readDouble();
        double northeastLongitude = source.readDouble();

        // The bounds are rebuilt from the two stored corners rather than read as one object.
        BoundsBuilder builder = new BoundsBuilder(1);
        builder.extend(southwestLatitude, southwestLongitude);
        builder.extend(northeastLatitude, northeastLongitude);
        this.bounds = builder.build();

        this.version = source.readInt();
        this.length = source.readDouble();
        this.duration = source.readLong();
        this.name = source.readString();
        this.startName = source.readString();
        this.endName = source.readString();
        this.description = source.readString();
        this.startSpeed = (Float) source.readValue(null);
        this.endSpeed = (Float) source.readValue(null);
        int[] keys = source.createIntArray();
        int[] values = source.createIntArray();
        LinkedHashMap map = new LinkedHashMap();
        
        for (int i = 0; i < keys.length; i++) {
            // Keys and values are paired by index, restoring the insertion order that was written.
            map.put(keys[i], values[i]);
        }
        
        this.typeCounts = map;
        this.streetNames = source.createStringArrayList();
        this.startTime = (Long) source.readValue(null);
        this.pointCount = (Integer) source.readValue(null);
        this.trafficLevel = (Integer) source.readValue(null);
        this.hasTolls = (Boolean) source.readValue(null);
        ParcelableChunk wrapper = ParcelableChunk.fromParcel(source);
        
        // A missing chunk leaves routeType null.
        this.routeType = wrapper != null 
            ? new ContentHash(wrapper.chunk) 
            : contentHash;
    }
}
