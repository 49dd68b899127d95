/*
 * Mutable, parcelable waypoint made of a free-text query, a location reference and a GPS position,
 * any of which may be null. getLabel prefers the location's display name over the query, and
 * equals, hashCode and writeToParcel all cover the same three fields.
 */
package com.welrira.ui.utils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import java.util.Objects;

import r2.GpsCoordinate;
import r2.LocationRef;

public class PlannerWaypoint implements Parcelable {
    public String query;
    public LocationRef location;
    public GpsCoordinate gpsPosition;

    public PlannerWaypoint(String query, LocationRef location, GpsCoordinate gpsPosition) {
        this.query = query;
        this.location = location;
        this.gpsPosition = gpsPosition;
    }

    public PlannerWaypoint() {
        this(null, null, null);
    }

    /**
     * The string becomes the query, not a location.
     */
    public PlannerWaypoint(String location) {
        this(location, null, null);
    }

    public PlannerWaypoint(LocationRef location) {
        this(null, location, null);
    }

    public PlannerWaypoint(LocationRef location, GpsCoordinate gpsPosition) {
        this(null, location, gpsPosition);
    }

    // the extra argument is ignored
    public PlannerWaypoint(String query, LocationRef location, GpsCoordinate gpsPosition, Object ignored) {
        this(query, location, gpsPosition);
    }

    // leaves all fields unset
    public PlannerWaypoint(int ignored) {}

    public final String getLabel() {
        // With a location set, its display name is returned even when a query was also given; only
        // without one is the query returned, and that may be null.
        return this.location != null ? this.location.getDisplayName() : this.query;
    }

    public final boolean hasLocation() {
        return this.location != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            // Uses getClass rather than instanceof, so a subclass instance never equals a plain
            // PlannerWaypoint.
            return false;
        } else {
            PlannerWaypoint that = (PlannerWaypoint)o;
            if (!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gpsPosition, that.gpsPosition);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal waypoints get equal hashes.
        return Objects.hash(new Object[]{this.query, this.location, this.gpsPosition});
    }

    @Override
    public final String toString() {
        LocationRef location = this.location;
        // Only the query and the location's name are printed; gpsPosition is not.
        return String.format("q:%s gps:%s", this.query, location != null ? location.getName() : "null");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        // The location and GPS position go through DataChunkParcelable wrappers after the query
        // string, so a reader must take them in that order.
        dest.writeParcelable(DataChunkParcelable.wrap(this.location), flags);
        dest.writeParcelable(DataChunkParcelable.wrap(this.gpsPosition), flags);
    }

    public static final Creator<PlannerWaypoint> CREATOR = new ParcelCreatorFactory(17);
}
