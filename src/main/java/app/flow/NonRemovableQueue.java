/*
 * A priority queue whose remove(Object) and removeAll leave it unchanged and return false.
 * removeAll still throws on a null collection.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.Collection;
import java.util.PriorityQueue;
import java.util.Queue;

public final class NonRemovableQueue extends PriorityQueue implements Queue, Collection, KMutableCollection
{
    @Override
    public final boolean remove(Object o) {
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return false;
    }
}
