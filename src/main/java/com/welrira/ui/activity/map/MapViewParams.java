/*
 * Carries a map view request as a zoom level, a viewport waypoint and a mode, and can be passed
 * through a Parcel. The point and requestCode fields are always derived in the constructors and
 * are never written to the parcel: point is the viewport's location when that location is a
 * model.Waypoint, and requestCode copies mode. Only zoom, viewport and mode are written, so only
 * those three take part in equality.
 */
package com.welrira.ui.activity.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;

import app.model.Waypoint;

import utils.CoordinateFormat;

public class MapViewParams implements Parcelable {
    public final float zoom;
    public final Waypoint viewport;
    public final int mode;
    /** The point to show, as the old map screen's waypoint (null unless the params were built from one). */
    public final model.Waypoint point;
    /** The caller's request code (same as {@link #mode}). */
    public final int requestCode;

    public MapViewParams(float zoom, Waypoint viewport, int mode) {
        this.zoom = zoom;
        this.viewport = viewport;
        this.mode = mode;
        // Derived rather than passed in: if the viewport is null, or its location is some other
        // type, point is null.
        this.point = viewport != null && viewport.location instanceof model.Waypoint ? (model.Waypoint) viewport.location : null;
        // requestCode always equals mode; the two are not set separately.
        this.requestCode = mode;
    }

    /** Params showing an old-map-screen waypoint (kept as the viewport's location). */
    public MapViewParams(float zoom, model.Waypoint point, int requestCode) {
        // A null point gives a null viewport, which in turn gives a null point field.
        this(zoom, point == null ? null : new Waypoint(point, null, null, null), requestCode);
    }

    public MapViewParams(float zoom, Waypoint viewport, int mode, Object marker) {
        // The marker argument is not stored; the result is the same as the three-argument
        // constructor.
        this(zoom, viewport, mode);
    }

    public MapViewParams(Parcel in) {
        // The reads must follow the order used in writeToParcel: zoom, then the wrapped viewport,
        // then mode.
        this.zoom = in.readFloat();
        this.viewport = Waypoint.fromData(DataChunkParcelable.unwrap(in));
        this.mode = in.readInt();
        // point and requestCode are not in the parcel, so they are rebuilt from the viewport and
        // mode, exactly as in the main constructor.
        this.point = viewport != null && viewport.location instanceof model.Waypoint ? (model.Waypoint) viewport.location : null;
        this.requestCode = mode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null)
            return false;
        if (!(o instanceof MapViewParams))
            return false;
        MapViewParams that = (MapViewParams) o;
        // zoom is compared with plain float inequality, so even a tiny difference makes two params
        // unequal.
        if (zoom != that.zoom)
            return false;
        // Viewports are compared through CoordinateFormat.equal instead of Waypoint.equals.
        if (!CoordinateFormat.equal(viewport, that.viewport)) return false;
        return mode == that.mode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(zoom);
        dest.writeParcelable(DataChunkParcelable.wrap(viewport), flags);
        dest.writeInt(mode);
    }

    public static final Parcelable.Creator<MapViewParams> CREATOR = new Parcelable.Creator<MapViewParams>() {
        @Override
        public MapViewParams createFromParcel(Parcel in) {
            return new MapViewParams(in);
        }

        @Override
        public MapViewParams[] newArray(int size) {
            return new MapViewParams[size];
        }
    };
}
