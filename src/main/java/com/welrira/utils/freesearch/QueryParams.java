/*
 * Holds one search query, made of the text plus an optional region shortcut, favourite location
 * and category, and carries it through a Parcel. writeToParcel writes the text and then each of
 * the three objects as a possibly null DataChunkParcelable, and the Parcel constructor reads them
 * back in the same order. equals and toString cover only these four fields.
 */
package com.welrira.utils.freesearch;

import app.search4.Shortcut;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import app.model.FavoriteLocation;
import app.model.ContentHash;

public class QueryParams implements Parcelable {
	public final String text;
	public final Shortcut region;
	public final FavoriteLocation location;
	public final ContentHash category;

	public QueryParams(String text) {
		// The shorter constructors leave the missing fields null.
		this(text, null, null, null);
	}

	public QueryParams(String text, Shortcut searchArea, FavoriteLocation location) {
		this(text, searchArea, location, null);
	}

	public QueryParams(String text, Shortcut searchArea, FavoriteLocation location, ContentHash category) {
		this.text = text;
		this.region = searchArea;
		this.location = location;
		this.category = category;
	}

	/**
	 * Reads must follow the order of writeToParcel: text, region, location, category.
	 */
	public QueryParams(Parcel parcel) {
		this.text = parcel.readString();
		DataChunkParcelable temp = DataChunkParcelable.readFrom(parcel);
		// A region written as null comes back as null; otherwise a Shortcut is rebuilt from the
		// chunk.
		this.region = (temp != null ? new Shortcut(temp.chunk) : null);
		// Unlike the other fields, the location is rebuilt by FavoriteLocation itself, which also
		// receives a possibly null chunk.
		this.location = FavoriteLocation.ofNullable(DataChunkParcelable.readFrom(parcel));
		temp = DataChunkParcelable.readFrom(parcel);
		this.category = (temp != null ? new ContentHash(temp.chunk) : null);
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
		if (!(o instanceof QueryParams)) {
			return false;
		}

		QueryParams other = (QueryParams) o;
		if (!Intrinsics.areEqual(this.text, other.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.region, other.region)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.location, other.location)) {
			return false;
		}
		return Intrinsics.areEqual(this.category, other.category);
	}

	@Override
	public final String toString() {
		// Null fields print as null, and every field, including the last, is followed by a
		// semicolon.
		return "Query[" + this.text + ";" + this.region + ";" + this.location + ";" + this.category + ";" + "]";
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.text);
		// wrap turns a null field into a null parcelable, which readFrom returns as null.
		dest.writeParcelable(DataChunkParcelable.wrap(this.region), flags);
		dest.writeParcelable(DataChunkParcelable.wrap(this.location), flags);
		dest.writeParcelable(DataChunkParcelable.wrap(this.category), flags);
	}

	public static final Parcelable.Creator<QueryParams> CREATOR = new ParcelCreatorFactory(23);


	/** The trip the search belongs to (searching along a public transport trip), or null; not parcelled. */
	public Object tripId;
}
