package app.iteration;

import app.history.History;
import app.history.HistoryEntry;

import java.util.Iterator;

/**
 * Read-only iterator over a route {@link History}'s entries, oldest first. It walks the entry
 * list's snapshot iterator ({@link #delegate}), so changes to the history while iterating are not
 * seen.
 */
public final class HistoryIterator implements Iterator<HistoryEntry> {
    public final Iterator<HistoryEntry> delegate;

    public HistoryIterator(History history) {
        this.delegate = history.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public HistoryEntry next() {
        return delegate.next();
    }
}
