/*
 * Parcelable.Creator for ContextMenuItemList: rebuilds one from a Parcel, and newArray returns an
 * array of n null slots.
 */
package app.map3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContextMenuItemListCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		return new ContextMenuItemList(parcel);
	}

	@Override
	public final Object[] newArray(final int n) {
		return new ContextMenuItemList[n];
	}
}
