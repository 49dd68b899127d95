package app.support;

import java.util.Arrays;

/**
 * A set of int ids (packet types, category ids, voice frequency ids) that accepts exactly the ids
 * it was built from; a null array gives an empty set.
 */
public final class PacketFilter {
    /** The ids, sorted. */
    public final int[] ids;

    public PacketFilter(int[] ids) {
        int[] copy = ids == null ? new int[0] : Arrays.copyOf(ids, ids.length);
        Arrays.sort(copy);
        this.ids = copy;
    }

    public boolean accepts(int id) {
        return Arrays.binarySearch(this.ids, id) >= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PacketFilter && Arrays.equals(this.ids, ((PacketFilter) other).ids);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.ids);
    }

    @Override
    public String toString() {
        return "PacketFilter" + Arrays.toString(this.ids);
    }
}
