/*
 * Keeps event names in the order given, with duplicates dropped, and answers whether a name
 * belongs.
 */
package events;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A named set of analytics event names (see analytics.EventCatalog). */
public final class EventSet {
    private final Set<String> names = new LinkedHashSet<>();

    public EventSet(String... names) {
        Collections.addAll(this.names, names);
    }

    public boolean contains(String name) {
        return names.contains(name);
    }

    public Set<String> names() {
        // Callers get a read-only view; adding or removing through it throws.
        return Collections.unmodifiableSet(names);
    }
}
