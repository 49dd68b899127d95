package app.flow;

import kotlin.jvm.internal.Intrinsics;
import markers.MutableQueueMarker;

import java.util.Collection;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Removal by element always reports false and changes nothing; poll and iterator removal are
 * inherited unchanged.
 */
public final class NonRemovableQueue extends PriorityQueue implements Queue, Collection, MutableQueueMarker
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
