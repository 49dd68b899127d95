package fetch;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The fetchers an image loader knows, keyed by the data type they fetch (EMPTY knows none). */
public final class FetcherRegistry {
    public static final FetcherRegistry EMPTY = new FetcherRegistry(Collections.emptyMap());

    private final Map<Class<?>, Object> fetchers;

    public FetcherRegistry(Map<Class<?>, Object> fetchers) {
        this.fetchers = new LinkedHashMap<>(fetchers);
    }

    /** The fetcher for {@code type}, or null. */
    public Object fetcherFor(Class<?> type) {
        return fetchers.get(type);
    }
}
