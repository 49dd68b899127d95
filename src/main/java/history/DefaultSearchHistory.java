/*
 * Keeps recent search queries newest first under one lock. add moves a repeated query to the front
 * and drops the oldest entries past the limit, and getEntries returns a copy that later changes do
 * not affect.
 */
package history;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory search history: keeps the latest queries, newest first, without duplicates, up to
 * {@link #MAX_ENTRIES}.
 */
public final class DefaultSearchHistory implements SearchHistory {
    public static final int MAX_ENTRIES = 20;
    private final List<String> entries = new ArrayList<>();

    @Override
    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }

    @Override
    public synchronized void add(String query) {
        // Null, empty and whitespace-only queries are not stored.
        if (query == null || query.trim().isEmpty()) return;
        // Removing an equal entry first keeps each query once: adding "a" to [b, a] gives [a, b].
        entries.remove(query);
        entries.add(0, query);
        while (entries.size() > MAX_ENTRIES) entries.remove(entries.size() - 1);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
