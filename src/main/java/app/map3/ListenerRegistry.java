/*
 * Holds a set of listeners kept in insertion order, a lock object and a nullable pending id,
 * starting empty or null.
 */
package app.map3;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final Object lock = new Object();
    public Integer pendingId;

    public ListenerRegistry() {
    }
}
