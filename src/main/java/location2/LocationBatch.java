/*
 * Wraps a list of locations in a read-only view. Both factories first build a new list, so the
 * batch does not share the caller's list, and neither puts nulls into it.
 */
package location2;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationBatch {
	public final List locations;

	public LocationBatch(final List collection) {
		this.locations = Collections.unmodifiableList(collection);
	}

	/**
	 * A null location gives an empty batch, not a batch holding null.
	 */
	public static LocationBatch singleton(final Location location) {
		final ArrayList arrayList = new ArrayList();
		if (location != null) {
			arrayList.add(location);
		}
		return new LocationBatch(arrayList);
	}

	public static LocationBatch copyOf(final List list) {
		List arrayList;
		if (list != null) {
			arrayList = new ArrayList(list);
			// Removing a one-element set holding null strips every null entry, for example [a,
			// null, b] becomes [a, b].
			arrayList.removeAll(Collections.singleton(null));
		} else {
			arrayList = Collections.EMPTY_LIST;
		}
		return new LocationBatch(arrayList);
	}
}
