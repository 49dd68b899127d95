package cache

/**
 * The cache settings the application puts in force at process start (see
 * config.CacheConfig.cacheEnabled); a single shared instance.
 */
object DefaultCacheSettings
