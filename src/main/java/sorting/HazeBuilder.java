package sorting;

import java.util.Collections;
import java.util.List;

/**
 * In-place list sorting for Java callers (kotlin.collections.sort).
 */
public final class HazeBuilder {
    private HazeBuilder() {
    }

    /** Sorts the list into the elements' natural order; the elements must be Comparable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort((List<Comparable>) list);
        }
    }
}
