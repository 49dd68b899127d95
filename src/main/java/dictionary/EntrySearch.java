package dictionary;

import java.util.ArrayList;
import java.util.Collections;

import matching.QueryMatcher;

/**
 * Finds the dictionary entries whose names match a query, best match first. Mode 0 keeps every
 * matching entry; a positive mode keeps at most that many.
 */
public final class EntrySearch {
    public final int mode;

    public EntrySearch(int mode) {
        this.mode = mode;
    }

    public ArrayList find(Iterable<? extends DictionaryEntry> entries, QueryMatcher matcher) {
        ArrayList<Object[]> scored = new ArrayList<>();
        if (entries != null) {
            for (DictionaryEntry entry : entries) {
                double score = matcher.score(entry.name);
                if (score > 0.0) {
                    scored.add(new Object[]{entry, score});
                }
            }
        }
        Collections.sort(scored, (a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        ArrayList result = new ArrayList();
        for (Object[] pair : scored) {
            if (mode > 0 && result.size() >= mode) {
                break;
            }
            result.add(pair[0]);
        }
        return result;
    }
}
