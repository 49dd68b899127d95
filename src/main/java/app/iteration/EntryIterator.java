/*
 * Forwards each entry of the wrapped iterator unchanged, typed as raw Map.Entry; remove is not
 * overridden, so the Iterator default throws UnsupportedOperationException.
 */
package app.iteration;

import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of an observer map. */
public class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public EntryIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
