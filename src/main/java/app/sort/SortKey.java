package app.sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What RouteWaypointStore.sortedFor orders favorites by: the texts a speech recognizer returned,
 * best guess first (voice search passes them on as the "extra.results" list).
 */
public class SortKey {
    /** The recognized texts, in the recognizer's order. */
    public final List<String> texts;

    public SortKey(List<String> texts) {
        this.texts = texts != null ? new ArrayList<>(texts) : Collections.<String>emptyList();
    }
}
