package deques;

import java.util.List;

/** Small list helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Index of the last element, or -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
