/*
 * Groups one RouteRequest with the RouteSummary entries of its alternative routes; the list starts
 * empty and callers fill it through the public field. getBounds merges each summary's bounds into
 * one box, and equals and hashCode use the declaration and the list. The parcel carries the
 * declaration chunk followed by the typed summary list.
 */
package com.welrira.services.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin._Assertions;

import app.model.RouteRequest;

import geo.FixedCoordinate;

import u0.Bounds;

import v0.MergingBoundsBuilder;
import v0.PointBounds;

public class RouteAlternativesInfo implements Parcelable {

    public static final Parcelable.Creator<RouteAlternativesInfo> CREATOR = new ParcelCreatorFactory(5);
    public final RouteRequest declaration;

    public final ArrayList routes = new ArrayList();

    public RouteAlternativesInfo(RouteRequest declaration) {
        this.declaration = declaration;
    }

    public final Bounds getBounds() {
        ArrayList arrayList = this.routes;
        // An empty list returns a point at 0,0 only when Kotlin assertions are disabled; when they
        // are enabled, the builder is built with nothing included.
        if (arrayList.isEmpty() && !_Assertions.ENABLED) {
            return new PointBounds(new FixedCoordinate(0.0d, 0.0d));
        }
        MergingBoundsBuilder builder = new MergingBoundsBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is cast to RouteSummary, so any other type in the list throws
            // ClassCastException.
            builder.includeBounds(((RouteSummary) it.next()).bounds);
        }
        return builder.build();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RouteAlternativesInfo)) {
            return false;
        }
        RouteAlternativesInfo routeAlternativesInfo = (RouteAlternativesInfo) obj;
        if (!Intrinsics.areEqual(this.declaration, routeAlternativesInfo.declaration)) {
            return false;
        }
        return Intrinsics.areEqual(this.routes, routeAlternativesInfo.routes);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent.
        return Objects.hash(this.declaration, this.routes);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(DataChunkParcelable.wrap(this.declaration), flags);
        parcel.writeTypedList(this.routes);
    }

    public RouteAlternativesInfo(Parcel parcel) {
        this.declaration = RouteRequest.fromChunk(DataChunkParcelable.readFrom(parcel));
        // Appends into the list created by the field initializer, in parceled order.
        parcel.readTypedList(this.routes, RouteSummary.CREATOR);
    }
}
