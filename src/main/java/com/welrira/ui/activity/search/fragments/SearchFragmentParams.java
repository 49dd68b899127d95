/*
 * Carries a search fragment's query, its point list and an enabled flag through a Parcel.
 * writeToParcel writes the three fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must always be changed together.
 */
package com.welrira.ui.activity.search.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.ui.utils.PointListItem;
import com.welrira.utils.freesearch.QueryParams;

import java.util.ArrayList;
import java.util.List;

public final class SearchFragmentParams implements Parcelable {
	public static final Parcelable.Creator<SearchFragmentParams> CREATOR = new Parcelable.Creator<SearchFragmentParams>() {

		@Override
		public SearchFragmentParams createFromParcel(Parcel parcel) {
			return new SearchFragmentParams(parcel);
		}

		@Override
		public SearchFragmentParams[] newArray(int size) {
			return new SearchFragmentParams[size];
		}
	};

	public QueryParams query;
	public List<PointListItem> points;
	public boolean enabled;

	public SearchFragmentParams() {
	}

	public SearchFragmentParams(Parcel parcel) {
		query = (QueryParams) parcel.readParcelable(QueryParams.class.getClassLoader());
		// A null point list is written as a null array and read back as null; otherwise the items
		// are copied into a new ArrayList.
		Parcelable[] array = parcel.readParcelableArray(PointListItem.class.getClassLoader());
		if (array != null) {
			points = new ArrayList<>();
			for (Parcelable o : array)
				points.add((PointListItem) o);
		}
		enabled = parcel.readByte() != 0;
	}

	public SearchFragmentParams(QueryParams query, List<PointListItem> points, boolean enabled) {
		this.query = query;
		this.points = points;
		this.enabled = enabled;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(query, flags);
		final PointListItem[] array = points != null ? points.toArray(new PointListItem[points.size()]) : null;
		out.writeParcelableArray(array, flags);
		// The flag is stored as one byte, 1 for true and 0 for false, which matches the non-zero
		// test when it is read back.
		out.writeByte((byte) (enabled ? 1 : 0));
	}

}
