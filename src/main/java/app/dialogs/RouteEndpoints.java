/*
 * Parcelable pair of an OperatorRef start and a ServiceAction end, used as the element type of
 * RoutePlan's list. Each side is written as a ParcelableChunk. The Parcel constructor reads the
 * two back in the same order, start then end, and rebuilds each one from its chunk. equals and
 * hashCode both cover exactly these two fields, so objects that are equal also hash alike.
 */
package app.dialogs;

import app.model.OperatorRef;
import app.model.ServiceAction;
import flexbox.FlexParcelCreator;
import app.support.DateFormatter;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RouteEndpoints implements Parcelable {

    public static final Creator<RouteEndpoints> CREATOR = new FlexParcelCreator(17);
    public final OperatorRef start;
    public final ServiceAction end;

    public RouteEndpoints(OperatorRef operatorRef, ServiceAction serviceAction) {
        this.start = operatorRef;
        this.end = serviceAction;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof RouteEndpoints)) {
            return false;
        }

        RouteEndpoints routeEndpoints = (RouteEndpoints) o;

        // Both fields are compared with DateFormatter.equal, the start first; a mismatch there
        // returns false without comparing the end.
        if (!DateFormatter.equal(this.start, routeEndpoints.start)) {
            return false;
        }

        return DateFormatter.equal(this.end, routeEndpoints.end);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.start;
        objArr[1] = this.end;

        return Objects.hash(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order fixes the parcel layout; the Parcel constructor reads start first and end
        // second.
        parcel.writeParcelable(ParcelableChunk.wrap(this.start), i);
        parcel.writeParcelable(ParcelableChunk.wrap(this.end), i);
    }

    public RouteEndpoints(Parcel parcel) {
        // Reads must mirror writeToParcel; a null chunk gives a null field rather than an empty
        // object.
        ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);

        OperatorRef start = null;
        if (parcelableChunk != null) {
            start = new OperatorRef(parcelableChunk.getChunk());
        }

        this.start = start;

        ParcelableChunk parcelableChunk2 = ParcelableChunk.fromParcel(parcel);
        ServiceAction end = null;

        if (parcelableChunk2 != null) {
            end = new ServiceAction(parcelableChunk2.getChunk());
        }

        this.end = end;
    }
}
