/*
 * Represents a route for map and list display, backed either by a bare RouteRequest with a weight
 * or by a SavedRoute. Each constructor fills exactly one of declaration and data and leaves the
 * other null. Name, UUID, last-touched date and web-trip flag come from data, and fall back to an
 * empty string, null, null and false when only a declaration exists. getDeclaration prefers the
 * saved route's declaration, and equals and toString work from these derived values rather than
 * from the raw fields.
 */
package com.welrira.services.map;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import java.util.Date;
import java.util.UUID;

import app.model.RouteRequest;
import app.model.SavedRoute;

import r9.ItemType;
import r9.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRepresentation implements MapRepresentation, Parcelable, ListItem {

    public static final Parcelable.Creator<RouteRepresentation> CREATOR = new ParcelCreatorFactory(4);

    public final RouteRequest declaration;
    public final SavedRoute data;

    public final float weight;

    public RouteRepresentation(RouteRequest declaration, float weight) {
        // A null declaration throws IllegalArgumentException, so request-backed instances always
        // have one.
        if (declaration == null) {
            throw new IllegalArgumentException("Parameter declaration might not be null");
        }
        this.declaration = declaration;
        // The caller's weight is kept here, while the saved-route constructor uses a fixed value
        // instead.
        this.data = null;
        this.weight = weight;
    }

    public final Date getLastTouched() {
        SavedRoute savedRoute = this.data;
        if (savedRoute != null) {
            // The Date constructor takes lastUsed as milliseconds since the epoch.
            return new Date(savedRoute.lastUsed);
        }
        return null;
    }

    public final String getName() {
        SavedRoute savedRoute = this.data;
        return savedRoute != null ? savedRoute.name : "";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final RouteRequest getDeclaration() {
        SavedRoute savedRoute = this.data;
        // With a saved route, its declaration wins; otherwise this returns the field set by the
        // request constructor.
        return savedRoute != null ? savedRoute.declaration : this.declaration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RouteRepresentation)) {
            return false;
        }
        RouteRepresentation routeRepresentation = (RouteRepresentation) obj;
        // Weight is not compared, so two request-backed instances with equal declarations but
        // different weights are equal.
        return isWebTrip() == routeRepresentation.isWebTrip() && Intrinsics.areEqual(getName(), routeRepresentation.getName()) && Intrinsics.areEqual(getUuid(), routeRepresentation.getUuid()) && Intrinsics.areEqual(getLastTouched(), routeRepresentation.getLastTouched()) && getDeclaration().equals(routeRepresentation.getDeclaration());
    }

    public final UUID getUuid() {
        SavedRoute savedRoute = this.data;
        if (savedRoute != null) {
            return savedRoute.uuid;
        }
        return null;
    }

    public final boolean isWebTrip() {
        SavedRoute savedRoute = this.data;
        return savedRoute != null && savedRoute.webTrip;
    }

    @Override
    public final String toString() {
        return "RouteRepresentation(uuid=" + getUuid() + ", name=" + getName() + ", decl=" + getDeclaration() + ", webTrip=" + isWebTrip() + ", lastTouched=" + getLastTouched() + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Declaration, data and weight are written in the same order the Parcel constructor reads
        // them.
        parcel.writeParcelable(DataChunkParcelable.wrap(this.declaration), flags);
        parcel.writeParcelable(DataChunkParcelable.wrap(this.data), flags);
        parcel.writeFloat(this.weight);
    }

    @Override // r9.ListItem
    public final ItemType getItemType() {
        return ItemType.ROUTE;
    }

    @Override // com.welrira.services.map.MapRepresentation
    public final MapRepresentation.Type getType() {
        return MapRepresentation.Type.DEFAULT;
    }

    public RouteRepresentation(SavedRoute data) {
        if (data == null) {
            throw new IllegalArgumentException("Parameter data might not be null");
        }
        this.declaration = null;
        this.data = data;
        // Float.MIN_VALUE is the smallest positive float, not a negative number.
        this.weight = Float.MIN_VALUE;
    }

    public RouteRepresentation(Parcel parcel) {
        this.declaration = RouteRequest.fromChunk(DataChunkParcelable.readFrom(parcel));
        DataChunkParcelable readFrom = DataChunkParcelable.readFrom(parcel);
        // data is null when no chunk was read back.
        this.data = readFrom != null ? new SavedRoute(readFrom.getChunk()) : null;
        this.weight = parcel.readFloat();
    }

    /** The route's declaration (its points and options), as {@link #getDeclaration()}. */
    public final RouteRequest getRouteData() {
        return getDeclaration();
    }

    /** The route's name, as {@link #getName()}. */
    public final String getRouteName() {
        return getName();
    }
}
