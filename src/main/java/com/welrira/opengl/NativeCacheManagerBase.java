package com.welrira.opengl;

import java.io.File;

import cache.CacheDirectory;
import gl.CacheManager;

/**
 * Creates the texture cache manager for a cache directory. NativeCacheManagerFactory is the
 * implementation backed by the native-extensions library (its INSTANCE is null when the library
 * cannot be loaded).
 */
public abstract class NativeCacheManagerBase {
    public abstract CacheManager createCacheManager(File directory, CacheDirectory cacheDirectory);
}
