package collection;

import collections.BaseSet;

import hashmap.OrderedHashMap;

import immutable.ReadOnlySet;

import markers.EndMarker;

import java.util.Iterator;

/**
 * A read-only key view over an OrderedHashMap; size and membership are delegated to the map, and
 * iteration starts from keyA.
 */
public final class MapKeySet extends BaseSet implements ReadOnlySet {
    public static final MapKeySet EMPTY;
    public final Object keyA;
    public final Object keyB;
    public final OrderedHashMap map;

    public MapKeySet(Object k1, Object k2, OrderedHashMap map) {
       this.keyA = k1;
        this.keyB = k2;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.keyA, this.map, 0);
    }

    static {
        EndMarker marker = EndMarker.INSTANCE;
        // The empty set uses EndMarker for both keys, so iteration over OrderedHashMap.EMPTY
        // starts at the end marker.
        EMPTY = new MapKeySet(marker, marker, OrderedHashMap.EMPTY);
    }
}
