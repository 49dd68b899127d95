package collections;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class Lists {
    private Lists() {}

    /** Sorts a list of comparable values in place (natural order). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list) {
        Collections.sort(list);
    }
}
