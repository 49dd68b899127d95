package app.net.http;

import java.util.List;

/** Keeps lists by key (for example the cached server address lists). */
public interface ListStore {
    /** Stores {@code value} under {@code key}, replacing what was there. */
    void set(CacheKey key, List value);

    /** The list stored under {@code key}, or null. */
    List get(CacheKey key);
}
