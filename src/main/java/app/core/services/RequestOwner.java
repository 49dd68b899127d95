package app.core.services;

/**
 * Whoever a request is sent for; a request whose owner is gone gets no answer.
 */
public interface RequestOwner {
    /** True while the owner still wants answers. */
    default boolean isAlive() {
        return true;
    }
}
