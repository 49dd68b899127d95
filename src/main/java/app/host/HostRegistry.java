package app.host;

/**
 * Registry of the lane hosts that are told when the app is petrified (put to rest in the
 * background) or revived; the application registers its hosts here once the container is up.
 */
public interface HostRegistry {
    /** Adds host; it is told the current state at once and every change after that. */
    void addListener(LaneHost host);
}
