package registry;

/**
 * A listener registration that can be undone: removeListener takes the listener back out of the
 * registry it was added to.
 */
public interface ListenerHandle {
    void removeListener();
}
