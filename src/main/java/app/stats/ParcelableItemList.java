/*
 * Parcels a fixed-length list of optional Parcelables together with its IdentifierList. Only the
 * filled slots are written, each with its index, and reading restores them into a null-filled list
 * of the same length.
 */
package app.stats;

import app.model.IdentifierList;
import app.support.ParcelableChunk;
import app.util4.AppHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ParcelableItemList implements Parcelable {
	public final IdentifierList items;
	public final ArrayList parcelables;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(ParcelableChunk.wrap(this.items), flags);
		ArrayList parcelables;
		synchronized(this) {
			// The list is copied while holding the lock on this, so the counting pass and the
			// writing pass read one snapshot.
			parcelables = new ArrayList(this.parcelables);
		}

		int nonNullCount = 0;
		for (Parcelable it : (ArrayList<Parcelable>) parcelables) {
			if (it != null) {
				++nonNullCount;
			}
		}

		// After the items chunk comes the non-null count, then an index and a parcelable for each
		// filled slot; for example, [A, null, B] writes 2, 0, A, 2, B.
		dest.writeInt(nonNullCount);
		int count = 0;
		for (Parcelable it : (ArrayList<Parcelable>) parcelables) {
			Parcelable parcelable = it;
			if (parcelable != null) {
				dest.writeInt(count);
				dest.writeParcelable(parcelable, flags);
			}

			++count;
		}

	}

	public ParcelableItemList(IdentifierList items) {
		this.items = items;
		// One null slot per identifier, so slot indexes line up with the positions in items.items.
		this.parcelables = new ArrayList(Collections.nCopies(this.items.items.length, (Object)null));
	}

	/**
	 * Reads in the order written. Each stored index must be below the items length, since set does
	 * not grow the list; clazz supplies both the class loader and the expected type.
	 */
	public ParcelableItemList(Parcel source, Class clazz) {
		this(IdentifierList.fromResult(ParcelableChunk.fromParcel(source)));
		int size = source.readInt();

		for (int index = 0; index < size; ++index) {
			int position = source.readInt();
			Class clazzOfT = clazz;
			Parcelable parcelableItem = AppHelpers.<Parcelable>readTypedParcelable(source, clazzOfT.getClassLoader(), (Class<Parcelable>) clazzOfT);
			this.parcelables.set(position, parcelableItem);
		}

	}
}
