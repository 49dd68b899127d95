/*
 * Presents the landmark points of a PackedLandmarks object as a List of FixedCoordinate,
 * converting each point in get when it is read instead of storing converted copies. The lookup
 * overrides accept only null or a FixedCoordinate and report "absent" for any other argument.
 * Otherwise they defer to AbstractList's scans, which walk the list through get and size.
 */
package app.route;

import app.geo.tiles.PackedLandmarks;

import geo.FixedCoordinate;

import java.util.AbstractList;

public final class CoordinateList  extends AbstractList{

    public final PackedLandmarks source;

    public CoordinateList(PackedLandmarks landmarks) {
        super();
        this.source = landmarks;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null || (obj instanceof FixedCoordinate)) {
            return super.contains((FixedCoordinate) obj);
        }
        return false;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // Converts the landmark at this index with FixedCoordinate.from on every call; an index
        // outside the landmarks array throws ArrayIndexOutOfBoundsException.
        FixedCoordinate obj = FixedCoordinate.from(this.source.landmarks[index]);
        return obj;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null || (obj instanceof FixedCoordinate)) {
            return super.indexOf((FixedCoordinate) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || (obj instanceof FixedCoordinate)) {
            return super.lastIndexOf((FixedCoordinate) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null || (obj instanceof FixedCoordinate)) {
            return super.remove((FixedCoordinate) obj);
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        // The list's length is read from the landmarks array on each call.
        return this.source.landmarks.length;
    }
}
