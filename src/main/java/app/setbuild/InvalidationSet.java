/*
 * Collects integer ids in insertion order and serves them as a Set; after readOnly is set, adding
 * or removing throws UnsupportedOperationException.
 */
package app.setbuild;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** A set of table ids being collected; read-only once built (ScopeHelper.build). */
public class InvalidationSet extends AbstractSet<Integer> {
    public final LinkedHashSet<Integer> backing = new LinkedHashSet<>();
    public boolean readOnly;

    /**
     * Boxes the id so the read-only check in add(Integer) covers it.
     */
    public boolean add(int id) {
        return add(Integer.valueOf(id));
    }

    @Override
    public boolean add(Integer id) {
        if (readOnly) {
            throw new UnsupportedOperationException("The set is built and read-only");
        }
        // A duplicate id returns false and keeps its first position.
        return backing.add(id);
    }

    @Override
    public Iterator<Integer> iterator() {
        Iterator<Integer> it = backing.iterator();
        return new Iterator<Integer>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Integer next() {
                return it.next();
            }

            @Override
            public void remove() {
                // AbstractCollection's remove and clear go through this, so guarding here covers
                // them.
                if (readOnly) {
                    throw new UnsupportedOperationException("The set is built and read-only");
                }
                it.remove();
            }
        };
    }

    @Override
    public int size() {
        return backing.size();
    }
}
