/*
 * A mutable route waypoint holding an optional resolved location (gps), a TimeWindowLimit and a
 * typed name, plus an index kept only in memory. getDisplayName prefers the location's description
 * over the name. equals and hashCode both use name, gps and map and leave index out, so equal
 * points always hash alike.
 */
package app.pointlist;

import app.model.TimeWindowLimit;
import app.model.FavoriteLocation;

import app.support.DateFormatter;
import app.support.ParcelableChunk;

import app.text.StringUtil;

import flexbox.FlexParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RoutePoint implements Parcelable {
    public static final Creator<RoutePoint> CREATOR = new FlexParcelCreator(5);
    public FavoriteLocation gps;
    public TimeWindowLimit map;

    /**
     * Shown by getDisplayName only while gps is null.
     */
    public String name;

    public RoutePoint(FavoriteLocation gps, TimeWindowLimit map) {
        this.name = null;
        this.gps = gps;
        this.map = map;
    }

    public RoutePoint() {
    }

    public final String getDisplayName() {
        FavoriteLocation location = this.gps;
        // For a point with only typed text, gps is null and the name is returned, which may itself
        // be null.
        return location != null ? location.describe() : this.name;
    }

    public final boolean hasGps() {
        return this.gps != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        }

        // Exact class match, so a RoutePoint equals only another RoutePoint.
        if (RoutePoint.class != o.getClass()) {
            return false;
        }

        final RoutePoint that = (RoutePoint) o;
        return DateFormatter.safeEquals(this.name, that.name)
                && DateFormatter.safeEquals(this.gps, that.gps)
                && DateFormatter.safeEquals(this.map, that.map);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, gps, map);
    }

    @Override
    public final String toString() {
        String name = this.name;
        FavoriteLocation gps = this.gps;
        // Prints the location's getName rather than its describe text, and null when there is no
        // location.
        return StringUtil.concatFour("q:", name, " gps:", gps == null ? "null" : gps.getName());
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Written in the order name, gps chunk, map chunk; index is not written.
        dest.writeString(this.name);
        ParcelableChunk chunk = ParcelableChunk.wrap(this.gps);
        dest.writeParcelable(chunk, flags);
        chunk = ParcelableChunk.wrap(this.map);
        dest.writeParcelable(chunk, flags);
    }

    /** A point is fixed once it has a resolved location (not only typed text); same as hasGps. */
    public final boolean isFixed() {
        return hasGps();
    }

    /** The point's index among the route's waypoints, or -1 while it is not on the route (not parcelled). */
    public int index = -1;

    public final int getIndex() {
        return index;
    }
}
