package state;

import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions currently offered by the map search bar. They are built partly from the
 * user's saved places, so the map controller clears them when a favourite changes or is removed;
 * the next search then builds them again.
 */
public final class SuggestionState {
    public final List items = new ArrayList();

    /** Drops the offered suggestions. */
    public final void clear() {
        items.clear();
    }
}
