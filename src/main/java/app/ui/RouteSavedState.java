/*
 * Saves a route view's state into a Parcel: the parent's state, four flags, a count and the route
 * request.
 */
package app.ui;

import app.model.RouteRequest;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteSavedState implements Parcelable {
    public static final Parcelable.Creator<RouteSavedState> CREATOR = new parcels.SavedStateCreator(11);
    public Parcelable superState;
    public boolean isHighlighted;
    public boolean isActive;
    public boolean isMuted;
    public boolean isExpanded;
    public RouteRequest route;
    public int count;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte(this.isHighlighted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isMuted ? (byte) 1 : (byte) 0);
        // count is written between isMuted and isExpanded rather than in declaration order, so the
        // reading side must follow this write order exactly.
        parcel.writeInt(this.count);
        parcel.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(ParcelableChunk.wrap(this.route), flags);
    }
}
