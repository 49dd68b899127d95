/*
 * Parcelable route plan holding a list of RouteEndpoints and a ShortIdList of settings. The list
 * is written as a typed list and read back with RouteEndpoints.CREATOR. The settings follow as a
 * ParcelableChunk, so both writing and reading must handle the items first. equals and hashCode
 * use the same two fields.
 */
package app.dialogs;

import app.geo.tiles.ShortIdList;
import flexbox.FlexParcelCreator;
import app.support.DateFormatter;
import app.support.ParcelableChunk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class RoutePlan implements Parcelable {

    public static final Creator<RoutePlan> CREATOR = new FlexParcelCreator(16);
    public final ArrayList items;
    public final ShortIdList settings;

    public RoutePlan(ArrayList array, ShortIdList settings) {
        // Copies the caller's list into a new ArrayList, so later adds or removes on that list do
        // not reach this plan; the elements themselves are shared.
        this.items = new ArrayList(array);
        this.settings = settings;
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

        if (!(o instanceof RoutePlan)) {
            return false;
        }

        RoutePlan routePlan = (RoutePlan) o;

        if (!DateFormatter.equal(this.items, routePlan.items)) {
            return false;
        }

        return DateFormatter.equal(this.settings, routePlan.settings);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.items;
        objArr[1] = this.settings;

        return Objects.hash(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.items);

        ParcelableChunk arrayListParcelable = ParcelableChunk.wrap(this.settings);
        parcel.writeParcelable(arrayListParcelable, i);
    }

    public RoutePlan(Parcel parcel) {
        // createTypedArrayList builds each element through RouteEndpoints.CREATOR, so every item
        // must have been written as a RouteEndpoints.
        ArrayList<RouteEndpoints> items = parcel.createTypedArrayList(RouteEndpoints.CREATOR);
        this.items = items;

        ParcelableChunk parcelableChunk = ParcelableChunk.fromParcel(parcel);
        ShortIdList settings = null;

        // A null settings chunk leaves settings null.
        if (parcelableChunk != null) {
            settings = new ShortIdList(parcelableChunk.getChunk());
        }

        this.settings = settings;
    }
}
