/*
 * An immutable set over the keys of a persistent hash map. Size and membership are answered by the
 * map alone. Iteration passes keyA and the map to the library's ordered-set iterator, which walks
 * from that starting key through the map.
 */
package collection;

import kotlin.collections.AbstractSet;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import kotlinx.collections.immutable.ImmutableSet;

import kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

public final class MapKeySet extends AbstractSet implements ImmutableSet {
    public static final MapKeySet EMPTY;
    public final Object keyA;
    public final Object keyB;
    public final PersistentHashMap map;

    public MapKeySet(Object k1, Object k2, PersistentHashMap map) {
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
        return new kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator(this.keyA, this.map);
    }

    static {
        EndOfChain marker = EndOfChain.INSTANCE;
        // The shared empty set puts the end-of-chain marker in place of both keys and pairs it
        // with the library's empty map.
        EMPTY = new MapKeySet(marker, marker, PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable());
    }
}
