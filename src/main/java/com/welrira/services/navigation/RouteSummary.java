/*
 * Condenses one route variant into values ready for display: a hex id, geographic bounds,
 * distance, duration, labels, costs, route-event counts per type, transit line names, departure
 * time, ride count, maximum transfers and a traffic flag. The main constructor derives these from
 * a RouteVariant and its Route, optionally with caller-given line names, start time, mode and
 * waypoints, and keeps the working state for transit details in a TransitInfoCollector. When the
 * collector holds no line list, the constructor scans the legs itself to gather lines, the first
 * departure and the rides. writeToParcel and the Parcel constructor mirror each other field for
 * field.
 */
package com.welrira.services.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r2.ChunkLists;
import r2.EventList;
import r2.LegDetails;
import r2.PublicTransportOptions;
import r2.Route;
import r2.RouteEvent;
import r2.RouteLeg;
import r2.RouteOptions;
import r2.RouteVariant;
import r2.SearchCategory;
import r2.TransitLeg;

import s0.GeoPosition;

import u0.Bounds;

import u4.CountIncrementer;
import u4.TransitInfoCollector;

import v0.CornerBoundsBuilder;
import v0.MergingBoundsBuilder;

public class RouteSummary implements Parcelable {

    public static final Parcelable.Creator<RouteSummary> CREATOR = new ParcelCreatorFactory(6);

    public final String id;
    public final Bounds bounds;

    public final int type;

    public final double distance;

    public final long durationSeconds;

    public final String timeLabel;

    public final String label;

    public final String via;

    public final String summaryText;
    public final Float cost;

    public final Float tollCost;

    public final LinkedHashMap eventCounts;

    public final List lines;

    public final Long departureTime;

    public final Integer rideCount;

    public final Integer maxTransfers;

    public final boolean hasTraffic;

    public final SearchCategory category;

    public RouteSummary(RouteVariant variant, Route route) {
        // Passes no line names, no start time, no waypoints and mode -1, so the bounds come from
        // the variant's geometry.
        this(variant, route, null, null, -1, null);
    }

    public final String getTimeText(int mode) {
        // Mode 3 yields a start-to-end range whose end is departureTime plus durationSeconds times
        // 1000, so 1800 seconds adds 1,800,000 ms. departureTime must be set in this mode because
        // it is unboxed; other modes return timeLabel.
        if (mode == 3) {
            Long departure = this.departureTime;
            return Strings.formatTimeShort(departure.longValue()) + " - " + Strings.formatTimeShort((this.durationSeconds * 1000) + departure.longValue());
        }
        return this.timeLabel;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        Bounds routeBounds = this.bounds;
        // Bounds travel as four doubles, minimum latitude and longitude first and then the
        // maximums, which the Parcel constructor reads back as two corner points.
        parcel.writeDouble(routeBounds.getMinLatitude());
        parcel.writeDouble(routeBounds.getMinLongitude());
        parcel.writeDouble(routeBounds.getMaxLatitude());
        parcel.writeDouble(routeBounds.getMaxLongitude());
        parcel.writeInt(this.type);
        parcel.writeDouble(this.distance);
        parcel.writeLong(this.durationSeconds);
        parcel.writeString(this.timeLabel);
        parcel.writeString(this.label);
        parcel.writeString(this.via);
        parcel.writeString(this.summaryText);
        parcel.writeValue(this.cost);
        parcel.writeValue(this.tollCost);
        LinkedHashMap linkedHashMap = this.eventCounts;
        // The map is flattened into two parallel arrays in insertion order, so {3=2, 7=1} becomes
        // keys [3, 7] and counts [2, 1].
        int[] keys = new int[linkedHashMap.size()];
        int[] counts = new int[linkedHashMap.size()];
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            keys[index] = ((Integer) entry.getKey()).intValue();
            counts[index] = ((Integer) entry.getValue()).intValue();
            index++;
        }
        parcel.writeIntArray(keys);
        parcel.writeIntArray(counts);
        parcel.writeStringList(this.lines);
        // writeValue is used for the boxed fields so that null values survive the round trip.
        parcel.writeValue(this.departureTime);
        parcel.writeValue(this.rideCount);
        parcel.writeValue(this.maxTransfers);
        // hasTraffic is boxed and written the same way, and it is read back with readValue.
        parcel.writeValue(Boolean.valueOf(this.hasTraffic));
        parcel.writeParcelable(DataChunkParcelable.wrap(this.category), flags);
    }

    public RouteSummary(RouteVariant variant, Route route, List<String> lineNames, Long startTime, int mode, List<t0.Waypoint> waypoints) {
        Bounds routeBounds;
        byte[] idBytes = variant.category.id.bytes;
        // Hex-encode the identifier bytes
        StringBuilder sb = new StringBuilder();
        for (byte value : idBytes) {
            // Masking with 255 keeps negative bytes from sign-extending, and values below 16 get a
            // leading zero so that each byte takes two hex digits: -1 gives ff and 10 gives 0a.
            int unsigned = value & 255;
            if (unsigned < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(unsigned));
        }
        this.id = sb.toString();
        // Without waypoints, the bounds enclose every geometry point of the variant; with
        // waypoints, they enclose only the waypoint positions.
        if (waypoints == null || waypoints.isEmpty()) {
            MergingBoundsBuilder builder = new MergingBoundsBuilder();
            int i = 0;
            while (true) {
                GeoPosition[] points = variant.geometry.points;
                if (i >= points.length) {
                    break;
                }
                builder.includePosition(points[i]);
                i++;
            }
            routeBounds = builder.build();
        } else {
            MergingBoundsBuilder builder2 = new MergingBoundsBuilder();
            for (int i = 0; i < waypoints.size(); i++) {
                builder2.includePosition(waypoints.get(i).getPosition());
            }
            routeBounds = builder2.build();
        }
        this.bounds = routeBounds;
        this.type = variant.type;
        this.distance = variant.getDistance();
        this.durationSeconds = variant.duration;
        this.timeLabel = variant.timeLabel;
        this.label = variant.label;
        this.via = variant.via;
        this.summaryText = variant.summaryText;
        this.cost = variant.cost;
        this.tollCost = variant.tollCost;
        // Count route events by their type
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A null unwrap leaves the map empty, with no event types counted.
        EventList eventList = (EventList) ChunkLists.unwrap(variant.events);
        if (eventList != null) {
            aa.EntryIterator it = new aa.EntryIterator(eventList);
            while (it.hasNext()) {
                // Keys are event types in first-seen order, and each one is updated through
                // compute with a CountIncrementer.
                linkedHashMap.compute(Integer.valueOf(((RouteEvent) it.next()).type), new CountIncrementer());
            }
        }
        this.eventCounts = linkedHashMap;
        // A given list is kept as it is, not copied; without one, an empty list is created.
        this.lines = lineNames == null ? new ArrayList() : lineNames;
        TransitInfoCollector collector = new TransitInfoCollector(this, variant, lineNames, startTime, mode);
        List collectedLines = collector.lines;
        if (collectedLines == null) {
            collector.rideCount = 0;
            collector.departureTime = null;
            int i = 0;
            while (true) {
                RouteLeg[] legs = collector.variant.legs;
                if (i >= legs.length) {
                    break;
                }
                LegDetails details = legs[i].details;
                if (details instanceof TransitLeg) {
                    TransitLeg transitLeg = (TransitLeg) details;
                    String lineName = transitLeg.lineName;
                    RouteSummary routeSummary = collector.summary;
                    // Adds each non-null line name once, in the order its first leg appears.
                    if (!routeSummary.lines.contains(lineName) && lineName != null) {
                        routeSummary.lines.add(lineName);
                    }
                    // Only the first transit leg's departure time is kept.
                    if (collector.departureTime == null) {
                        collector.departureTime = transitLeg.departure.time;
                    }
                    // Legs with mode 6 are not counted as rides, so three transit legs with one of
                    // mode 6 give a rideCount of 2.
                    if (transitLeg.mode != 6) {
                        collector.rideCount++;
                    }
                }
                i++;
            }
        }
        Long departure = collector.departureTime;
        this.departureTime = departure;
        this.rideCount = Integer.valueOf(collector.rideCount);
        Integer num = null;
        RouteOptions routeOptions = route.options;
        // maxTransfers is set only for public transport options and stays null otherwise.
        if (routeOptions instanceof PublicTransportOptions) {
            num = ((PublicTransportOptions) routeOptions).maxTransfers;
        }
        this.maxTransfers = num;
        // True whenever the variant carries any traffic object.
        this.hasTraffic = variant.traffic != null;
        this.category = variant.category;
    }

    public RouteSummary(Parcel parcel) {
        this.id = parcel.readString();
        double readDouble = parcel.readDouble();
        double readDouble2 = parcel.readDouble();
        double readDouble3 = parcel.readDouble();
        double readDouble4 = parcel.readDouble();
        // Rebuilds the bounds from the two corners written by writeToParcel.
        CornerBoundsBuilder builder = new CornerBoundsBuilder();
        builder.includePoint(readDouble, readDouble2);
        builder.includePoint(readDouble3, readDouble4);
        this.bounds = builder.build();
        this.type = parcel.readInt();
        this.distance = parcel.readDouble();
        this.durationSeconds = parcel.readLong();
        this.timeLabel = parcel.readString();
        this.label = parcel.readString();
        this.via = parcel.readString();
        this.summaryText = parcel.readString();
        this.cost = (Float) parcel.readValue(null);
        this.tollCost = (Float) parcel.readValue(null);
        int[] createIntArray = parcel.createIntArray();
        int[] createIntArray2 = parcel.createIntArray();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Pairs the two arrays index by index back into a map, in their original order.
        for (int i = 0; i < createIntArray.length; i++) {
            linkedHashMap.put(Integer.valueOf(createIntArray[i]), Integer.valueOf(createIntArray2[i]));
        }
        this.eventCounts = linkedHashMap;
        this.lines = parcel.createStringArrayList();
        this.departureTime = (Long) parcel.readValue(null);
        this.rideCount = (Integer) parcel.readValue(null);
        this.maxTransfers = (Integer) parcel.readValue(null);
        // writeToParcel always writes hasTraffic as a Boolean, so the value read here is unboxed
        // directly.
        this.hasTraffic = ((Boolean) parcel.readValue(null)).booleanValue();
        DataChunkParcelable readFrom = DataChunkParcelable.readFrom(parcel);
        // A missing chunk gives a null category.
        this.category = readFrom != null ? new SearchCategory(readFrom.chunk) : null;
    }
}
