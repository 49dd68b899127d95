/*
 * Carries a list of point items between Android components through a Parcel. Both list
 * constructors copy into a fresh ArrayList, and the Parcel constructor rebuilds the list from what
 * writeToParcel wrote.
 */
package com.welrira.ui.activity.map;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.ui.utils.PointListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapSearchResults implements Parcelable {
    public final ArrayList<PointListItem> items;

    /**
     * Wraps one result as a one-element list, so items becomes a mutable ArrayList of size 1.
     */
    public MapSearchResults(PointListItem result) {
        this(Collections.singletonList(result));
    }

    public MapSearchResults(List<PointListItem> results) {
        this.items = new ArrayList(results);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public static final Creator<MapSearchResults> CREATOR = new ParcelCreatorFactory(11);

    public MapSearchResults(Parcel in) {
        this.items = new ArrayList();
        in.readTypedList(this.items, PointListItem.CREATOR);
    }

}
