package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Makes read-only snapshots of lists, so later changes to the source do not reach the holder.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** A read-only copy of the given elements, in their iteration order. */
    public static List copyOf(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
