/*
 * Parcelable search request made of the query text plus an optional origin shortcut, target
 * location and area hash. writeToParcel writes the text, then each of the three objects wrapped in
 * a ParcelableChunk. The Parcel constructor reads them back in that same order, so the two must
 * change together. equals compares all four fields in a null-tolerant way.
 */
package search2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.search4.Shortcut;
import kotlin.jvm.internal.Intrinsics;
import app.support.ParcelableChunk;
import flexbox.FlexParcelCreator;

public final class Query implements Parcelable {
    public static final Creator<Query> CREATOR = new FlexParcelCreator(23);

    public final String queryText;

    public final Shortcut origin;
    public final FavoriteLocation target;
    public final ContentHash area;

    public Query(String queryText, Shortcut origin, FavoriteLocation target, ContentHash area) {
        this.queryText = queryText;
        this.origin = origin;
        this.target = target;
        this.area = area;
    }

    @Override
    public final int describeContents() {
        // Returns 0, which reports no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof Query)) {
            return false;
        }
        Query other = (Query) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.queryText, other.queryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        return Intrinsics.areEqual(this.area, other.area);
    }

    @Override
    public final String toString() {
        // Fields are separated and terminated by ";". For example, text "cafe" with no other
        // fields gives "Query[cafe;null;null;null;]".
        return "Query[" + queryText + ";" + origin + ";" + target + ";" + area + ";]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor: text, origin, target,
        // area.
        parcel.writeString(queryText);
        ParcelableChunk wrapperChunk;
        wrapperChunk = ParcelableChunk.wrap(origin);
        parcel.writeParcelable(wrapperChunk, flags);
        wrapperChunk = ParcelableChunk.wrap(target);
        parcel.writeParcelable(wrapperChunk, flags);
        wrapperChunk = ParcelableChunk.wrap(area);
        parcel.writeParcelable(wrapperChunk, flags);
    }

    public Query(Parcel parcel) {
        this.queryText = parcel.readString();
        ParcelableChunk originWrapper = ParcelableChunk.fromParcel(parcel);
        // If the origin wrapper is read back as null, the origin stays null. Otherwise a Shortcut
        // is rebuilt from the wrapper's chunk.
        this.origin = originWrapper != null ? new Shortcut(originWrapper.chunk) : null;
        ParcelableChunk destinationWrapper = ParcelableChunk.fromParcel(parcel);
        // The possibly null wrapper is passed to FavoriteLocation.ofNullable to rebuild the
        // target.
        this.target = FavoriteLocation.ofNullable(destinationWrapper);
        ParcelableChunk areaWrapper = ParcelableChunk.fromParcel(parcel);
        // A missing area wrapper yields null; a present one is rebuilt as a ContentHash from its
        // chunk.
        this.area = areaWrapper != null ? new ContentHash(areaWrapper.chunk) : null;
    }
}
