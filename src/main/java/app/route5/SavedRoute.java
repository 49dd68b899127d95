/*
 * Route list entry of the default type. It holds either a route request of its own or a stored
 * route record, which supplies the name, UUID, last-used time and, as a fallback, the request. The
 * accessors prefer the entry's own request and otherwise read the stored record; without a record
 * they give an empty name or null values. The entry is written to and read from an Android Parcel
 * as two optional chunks followed by the priority. Equality compares these derived values rather
 * than the raw fields.
 */
package app.route5;

import app.chunk.DataChunk;
import app.pointlist.KindProvider;
import app.model.CarItem;
import app.model.RouteRequest;
import app.model.RoutePreferences2;
import app.support.DateFormatter;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.FlexParcelCreator;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SavedRoute implements HasType, Parcelable, KindProvider {
    public static final Parcelable.Creator<SavedRoute> CREATOR = new FlexParcelCreator(24);
    public final RouteRequest declaration;
    public final float priority;
    /**
     * The stored route record, which is null for entries made from a bare request.
     */
    public final app.model.SavedRoute webTrip;

    @Override
    public final RouteType getType() {
        return RouteType.DEFAULT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getKind() {
        return 6;
    }

    /**
     * An entry made from a bare request has no stored record, so its name is empty and its UUID
     * and last-touched date are null.
     */
    public SavedRoute(RouteRequest routeRequest, float f) {
        this.declaration = routeRequest;
        this.webTrip = null;
        this.priority = f;
    }

    public SavedRoute(app.model.SavedRoute savedRoute) {
        if (savedRoute != null) {
            this.declaration = null;
            this.webTrip = savedRoute;
            // Entries made from a stored record get the smallest positive float as their priority.
            this.priority = Float.MIN_VALUE;
            return;
        }
        throw new IllegalArgumentException("Parameter data might not be null");
    }

    /**
     * Takes the stored record and priority from another entry but uses the given request instead
     * of its own. The other entry must not be null.
     */
    public SavedRoute(SavedRoute savedRoute, RouteRequest routeRequest) {
        this.declaration = routeRequest;
        this.webTrip = savedRoute.webTrip;
        this.priority = savedRoute.priority;
    }

    public final RouteRequest getDeclaration() {
        RouteRequest routeRequest = this.declaration;
        if (routeRequest != null) {
            return routeRequest;
        }
        // Reached only when the entry has no request of its own; the stored record must exist
        // then, or this dereference throws.
        return this.webTrip.declaration;
    }

    public final Date getLastTouched() {
        app.model.SavedRoute savedRoute = this.webTrip;
        if (savedRoute != null) {
            // lastUsed is read as epoch milliseconds for the Date.
            return new Date(savedRoute.lastUsed);
        }
        return null;
    }

    public final String getName() {
        app.model.SavedRoute savedRoute = this.webTrip;
        if (savedRoute != null) {
            return savedRoute.name;
        }
        return "";
    }

    public final UUID getUuid() {
        app.model.SavedRoute savedRoute = this.webTrip;
        if (savedRoute != null) {
            return savedRoute.uuid;
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SavedRoute.class.getSimpleName());
        sb.append("(uuid=");
        sb.append(getUuid());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", decl=");
        sb.append(getDeclaration());
        sb.append(", webTrip=");
        app.model.SavedRoute savedRoute = this.webTrip;
        // Prints the stored record's own webTrip flag, or false when there is no record.
        sb.append(savedRoute != null && savedRoute.webTrip);
        sb.append(", lastTouched=");
        sb.append(getLastTouched());
        sb.append(')');
        return sb.toString();
    }

    /**
     * True when the request's route settings are RoutePreferences2 with truck details. The entry's
     * own request is checked first and, when present, decides alone; the stored record's request
     * is used only when there is none.
     */
    public final boolean hasRestrictions() {
        boolean z = false;
        RouteRequest routeRequest = this.declaration;
        if (routeRequest != null) {
            Intrinsics.checkNotNullParameter(routeRequest, "declaration");
            CarItem carItem = routeRequest.routeSettings;
            if ((carItem instanceof RoutePreferences2) && ((RoutePreferences2) carItem).truckDetails != null) {
                z = true;
            }
            return z;
        }
        app.model.SavedRoute savedRoute = this.webTrip;
        if (savedRoute != null && savedRoute.declaration != null) {
            RouteRequest routeRequest2 = this.webTrip.declaration;
            Intrinsics.checkNotNullParameter(routeRequest2, "declaration");
            CarItem carItem2 = routeRequest2.routeSettings;
            if ((carItem2 instanceof RoutePreferences2) && ((RoutePreferences2) carItem2).truckDetails != null) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Written in the order own request, stored record, priority. The Parcel constructor reads them
     * back in exactly this order, so the two must change together.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(ParcelableChunk.wrap(this.declaration), i);
        parcel.writeParcelable(ParcelableChunk.wrap(this.webTrip), i);
        parcel.writeFloat(this.priority);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SavedRoute)) {
            return false;
        }
        SavedRoute savedRoute = (SavedRoute) obj;
        app.model.SavedRoute savedRoute2 = this.webTrip;
        boolean z = savedRoute2 != null && savedRoute2.webTrip;
        app.model.SavedRoute savedRoute3 = savedRoute.webTrip;
        // Equal when the webTrip flags, names, UUIDs, last-touched dates and resolved requests all
        // match; priority plays no part.
        if (!(z == ((savedRoute3 != null) && savedRoute3.webTrip)) || !DateFormatter.valuesEqual(getName(), savedRoute.getName()) || !DateFormatter.valuesEqual(getUuid(), savedRoute.getUuid()) || !DateFormatter.valuesEqual(getLastTouched(), savedRoute.getLastTouched()) || !getDeclaration().equals(savedRoute.getDeclaration())) {
            return false;
        }
        return true;
    }

    public SavedRoute(Parcel parcel) {
        RouteRequest routeRequest;
        app.model.SavedRoute savedRoute = null;
        // Either chunk may be absent, and the matching field then stays null.
        ParcelableChunk fromParcel = ParcelableChunk.fromParcel(parcel);
        if (fromParcel != null) {
            DataChunk dataChunk = fromParcel.chunk;
            Intrinsics.checkNotNullExpressionValue(dataChunk, "getDataChunk(...)");
            routeRequest = new RouteRequest(dataChunk);
        } else {
            routeRequest = null;
        }
        this.declaration = routeRequest;
        ParcelableChunk fromParcel2 = ParcelableChunk.fromParcel(parcel);
        if (fromParcel2 != null) {
            DataChunk dataChunk2 = fromParcel2.getChunk();
            savedRoute = new app.model.SavedRoute(dataChunk2);
        }
        this.webTrip = savedRoute;
        this.priority = parcel.readFloat();
    }

    /** This route's declaration in the form route requests are made from. */
    public final routes.RouteDeclaration getRouteDeclaration() {
        return routes.RouteDeclaration.of(this.declaration);
    }
}
