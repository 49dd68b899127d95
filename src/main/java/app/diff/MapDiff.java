package app.diff;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Triple;

/** Compares two snapshots of a state map. */
public final class MapDiff {
    private MapDiff() {
    }

    /**
     * Returns (added, removed, changed): the entries of {@code after} that are new or hold a
     * different value than in {@code before}; the entries of {@code before} whose key is gone from
     * {@code after}; and whether either of the two is non-empty.
     */
    public static Triple diff(Map before, Map after) {
        LinkedHashMap added = new LinkedHashMap();
        for (Object o : after.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            if (!before.containsKey(key) || !java.util.Objects.equals(before.get(key), entry.getValue())) {
                added.put(key, entry.getValue());
            }
        }
        LinkedHashMap removed = new LinkedHashMap();
        for (Object o : before.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!after.containsKey(entry.getKey())) {
                removed.put(entry.getKey(), entry.getValue());
            }
        }
        boolean changed = !added.isEmpty() || !removed.isEmpty();
        return new Triple(added, removed, changed);
    }
}
