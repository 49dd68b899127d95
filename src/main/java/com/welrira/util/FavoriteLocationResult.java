package com.welrira.util;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import app.model.FavoriteLocation;

/**
 * Pairs a result code with an optional favourite location for passing through a Parcel.
 */
public class FavoriteLocationResult implements Parcelable {
	public final int resultCode;
	public final FavoriteLocation location;

	public FavoriteLocationResult(int resultCode, FavoriteLocation location) {
		this.resultCode = resultCode;
		this.location = location;
	}

	/** The result of the old map screen: its location as a favourite location at the same waypoint. */
	public FavoriteLocationResult(int resultCode, model.LocationResult location) {
		this(resultCode, location == null ? null : new FavoriteLocation(new app.model.Waypoint(location.point, null, null, null)));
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
		if (!(o instanceof FavoriteLocationResult)) {
			return false;
		}

		FavoriteLocationResult other = (FavoriteLocationResult) o;
		if (this.resultCode != other.resultCode) {
			return false;
		}
		return Intrinsics.areEqual(this.location, other.location);
	}

	/**
	 * The code is written first and the location second. The Parcel constructor must read them in
	 * the same order. A null location is written as a null parcelable.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.resultCode);
		dest.writeParcelable(DataChunkParcelable.wrap(this.location), flags);
	}

	public FavoriteLocationResult(Parcel source) {
		this.resultCode = source.readInt();
		DataChunkParcelable chunk = DataChunkParcelable.readFrom(source);
		// The conversion back to a FavoriteLocation is delegated to FavoriteLocation, which receives the
		// chunk even when it was written as null.
		this.location = FavoriteLocation.ofNullable(chunk);
	}


	public static final Parcelable.Creator<FavoriteLocationResult> CREATOR = new ParcelCreatorFactory(21);
}
