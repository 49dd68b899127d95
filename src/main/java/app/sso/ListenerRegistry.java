package app.sso;

import java.util.LinkedHashSet;

/**
 * The fragments of the map screen that follow the bound context service, and the service bound
 * last. ContextTag adds and removes the fragments; MapActivity tells each one when a service is
 * bound and whether it replaced another.
 */
public final class ListenerRegistry {
    public final int kind;
    public final LinkedHashSet listeners = new LinkedHashSet();
    /** The service bound last, or null before the first bind. */
    public Object currentService;

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }

    /** Adds the listener; adding it again has no effect. */
    public final void register(Object listener) {
        this.listeners.add(listener);
    }

    /** Removes the listener, if present. */
    public final void unregister(Object listener) {
        this.listeners.remove(listener);
    }
}
