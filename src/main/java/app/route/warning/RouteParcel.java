/*
 * Parcelable pair of a route request and the RouteSummary list computed for it, with a bounds
 * union over all summaries. writeToParcel stores the request wrapped in a ParcelableChunk and then
 * the typed summary list. The Parcel constructor reads them back in that order, so the two must
 * change together. equals and hashCode use the same two fields.
 */
package app.route.warning;

import app.chunk.DataChunk;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.model.RouteRequest;
import app.navigation2.DebugFlags;
import app.parcel.ParcelCreator;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class RouteParcel implements Parcelable {
    public final ArrayList segments;
    public final RouteRequest route;

    public RouteParcel(RouteRequest wrapper) {
        this.segments = new ArrayList();
        this.route = wrapper;
    }

    /**
     * Returns bounds containing all routes
     */
    public final LatLngBounds2 getBounds() {
        ArrayList segments = this.segments;
        // With no summaries and debug mode off, a zero-size box at coordinate 0,0 is returned
        // instead of an empty union.
        if (segments.isEmpty() && !DebugFlags.debugMode) {
            FixedCoordinate point = new FixedCoordinate(0.0d, 0.0d);
            return new LatLngBounds2(point, point);
        }
        BoundsBuilder boundsBuilder = new BoundsBuilder(0);
        int size = segments.size();
        // Each summary's box is merged, so the result covers every route in the list.
        for (int i = 0; i < size; i++) {
            boundsBuilder.includeBounds(((RouteSummary) segments.get(i)).bounds);
        }
        return boundsBuilder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RouteParcel)) {
            return false;
        }
        RouteParcel routeParcel = (RouteParcel) obj;
        return DateFormatter.equal(this.route, routeParcel.route)
                && DateFormatter.equal(this.segments, routeParcel.segments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.route, this.segments);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableChunk chunk = ParcelableChunk.wrap(this.route);
        
        out.writeParcelable(chunk, flags);
        out.writeTypedList(this.segments);
    }

    public static final Parcelable.Creator<RouteParcel> CREATOR = new ParcelCreator(6);

    public RouteParcel(Parcel parcel) {
        this.segments = new ArrayList();
        
        ParcelableChunk wrapper = ParcelableChunk.fromParcel(parcel);
        RouteRequest declaration = null;
        
        // A missing chunk leaves the route null instead of failing.
        if (wrapper != null) {
            DataChunk chunk = wrapper.chunk;
            Intrinsics.checkNotNullExpressionValue(chunk, "getDataChunk(...)");
            declaration = new RouteRequest(chunk);
        }
        
        this.route = declaration;
        // Summaries are read after the request, matching the write order.
        parcel.readTypedList(this.segments, RouteSummary.CREATOR);
    }
}
