package providers;

/** Provides a value (a new one on each {@link #get()} unless it caches) and can be reset. */
public interface ResettableProvider {
    Object get();

    /** Drops whatever the provider holds, so the next {@link #get()} starts afresh. */
    void reset();
}
