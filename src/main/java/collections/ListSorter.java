package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * In-place list sorting, as Kotlin's MutableList.sortWith does it: a stable sort, skipped for
 * lists of fewer than two elements.
 */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
