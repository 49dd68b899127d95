/*
 * Carries a list of PointListItem objects across a Parcel. The list constructor copies the given
 * list and writeToParcel writes it as a typed list. The Parcel constructor, reached through
 * ContextMenuItemListCreator, reads it back in the same order using PointListItem.CREATOR.
 */
package app.map3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.pointlist.PointListItem;

/**
 * Parcelable copy of a list of {@link PointListItem}s.
 */
public final class ContextMenuItemList implements Parcelable {

	public static final Parcelable.Creator<ContextMenuItemList> CREATOR = new ContextMenuItemListCreator();

	public final ArrayList<PointListItem> items;

	public ContextMenuItemList(final ArrayList<PointListItem> list) {
		// The copy means later changes to the caller's list do not reach this object.
		this.items = new ArrayList<PointListItem>(list);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeTypedList(this.items);
	}

	public ContextMenuItemList(final Parcel parcel) {
		this.items = new ArrayList<PointListItem>();
		parcel.readTypedList(this.items, PointListItem.CREATOR);
	}
}
