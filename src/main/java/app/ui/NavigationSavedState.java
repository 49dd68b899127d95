/*
 * Saves view state into a Parcel so it survives recreation: the parent's state, a settings object,
 * three flags, an item list and a route extra.
 */
package app.ui;

import app.model.ContentHash;
import app.route.warning.RouteParcel;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class NavigationSavedState implements Parcelable {
    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new parcels.SavedStateCreator(10);
    public Parcelable superState;
    public ContentHash settings;
    public boolean isOpen;
    public boolean isVisible;
    public boolean isEnabled;
    public List items;
    public RouteParcel extra;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        // Parcel carries no field names, so the reading side must take superState, settings, the
        // three flags, items and extra in exactly this order.
        parcel.writeParcelable(ParcelableChunk.wrap(this.settings), flags);
        parcel.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        // writeTypedList needs Parcelable elements, and a null list is written as length -1.
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.extra, flags);
    }
}
