package config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide cache configuration: the cache settings in force, or null while caching is off.
 * The application sets cache.DefaultCacheSettings here in its static initialisation, before any
 * component starts.
 */
public final class CacheConfig {
    /**
     * The cache settings in force; null (the initial value) means caching is not enabled.
     */
    public static final AtomicReference<Object> cacheEnabled = new AtomicReference<>(null);

    private CacheConfig() {
    }
}
