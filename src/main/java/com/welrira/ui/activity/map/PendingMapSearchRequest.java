/*
 * Holds a map search that is waiting to run: the query, earlier results, a favorite location as
 * context, a sort order and a text. It can be sent through a Parcel. The params, index and tab
 * fields are aliases that always hold the same values as queryParams, sortOrder and text. Only the
 * five primary fields are written to the parcel, and the aliases are filled in again when it is
 * read back.
 */
package com.welrira.ui.activity.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.freesearch.QueryParams;

import app.model.FavoriteLocation;

public class PendingMapSearchRequest implements Parcelable {
    public final QueryParams queryParams;
    public final MapSearchResults results;
    public final FavoriteLocation searchContext;
    public final int sortOrder;
    public final String text;
    /** The query, the preselected index and the tab under the names the old map screen reads. */
    public final QueryParams params;
    public final int index;
    public final String tab;

    public PendingMapSearchRequest(QueryParams queryParams, MapSearchResults results, FavoriteLocation searchContext, int sortOrder, String text) {
        this.queryParams = queryParams;
        this.results = results;
        this.searchContext = searchContext;
        this.sortOrder = sortOrder;
        this.text = text;
        // These aliases are assigned from the primary fields in both constructors, so each pair
        // always holds the same value.
        this.params = queryParams;
        this.index = sortOrder;
        this.tab = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is queryParams, results, the wrapped searchContext, sortOrder, then text;
        // the Parcel constructor must read in exactly this order.
        dest.writeParcelable(this.queryParams, flags);
        dest.writeParcelable(this.results, flags);
        dest.writeParcelable(DataChunkParcelable.wrap(this.searchContext), flags);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.text);
    }

    public PendingMapSearchRequest(Parcel in) {
        this.queryParams = in.readParcelable(QueryParams.class.getClassLoader());
        this.results = in.readParcelable(MapSearchResults.class.getClassLoader());
        // The context comes back through FavoriteLocation.ofNullable, so a missing chunk can yield
        // a null searchContext.
        this.searchContext = FavoriteLocation.ofNullable(DataChunkParcelable.readFrom(in));
        this.sortOrder = in.readInt();
        this.text = in.readString();
        // Aliases are rebuilt here because they are not stored in the parcel.
        this.params = queryParams;
        this.index = sortOrder;
        this.tab = text;
    }

    public static final Parcelable.Creator<PendingMapSearchRequest> CREATOR = new Parcelable.Creator<PendingMapSearchRequest>() {
        @Override
        public PendingMapSearchRequest createFromParcel(Parcel source) {
            return new PendingMapSearchRequest(source);
        }

        @Override
        public PendingMapSearchRequest[] newArray(int size) {
            return new PendingMapSearchRequest[size];
        }
    };
}
