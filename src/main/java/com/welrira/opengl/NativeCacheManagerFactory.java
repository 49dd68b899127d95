/*
 * Loads the native-extensions library once, when the class is initialised, and declares its
 * texture functions as static native methods. INSTANCE holds a factory only if loading succeeded
 * and is null otherwise, so callers must check it before creating a native cache manager. Calling
 * any native method after a failed load throws UnsatisfiedLinkError.
 */
package com.welrira.opengl;

import android.graphics.Bitmap;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import cache.CacheDirectory;
import gl.CacheManager;

class NativeCacheManagerFactory extends NativeCacheManagerBase {
    /**
     * Declared before the static block, so it is already initialised when the catch clause logs.
     */
    public static final Logger logger = LoggerFactory.getLogger(NativeCacheManagerFactory.class);
    public static final NativeCacheManagerBase INSTANCE;

    public NativeCacheManagerFactory() {
    }

    @Override
    public final CacheManager createCacheManager(File directory, CacheDirectory cacheDirectory) {
        // Each call creates a new storage manager for the given directories and wraps it.
        NativeStorageManager storageManager = new NativeStorageManager(directory, cacheDirectory);
        return new NativeCacheManager(storageManager);
    }

    public static native boolean loadImagesTexture(String path, int width, int height, int tileWidth, int tileHeight, int columns, int rows);

    public static native boolean loadTexture(String path, int width, int height, boolean grayscale);

    public static native boolean loadFontTexture(String path, int x, int y, int width, int height, boolean grayscale);

    public static native boolean loadFontTextureRegion(String path, int x, int y, int width, int height);

    public static native boolean flushTexture(Bitmap bitmap, boolean grayscale, String path);

    public static native boolean flushFontTextureLine(Bitmap bitmap, int x, int y, boolean grayscale, String path);

    public static native boolean flushFontTextureRegion(Bitmap bitmap, int x, int y, String path);

    public static native boolean flushImagesTextureTile(Bitmap bitmap, int x, int y, int width, int height, String path);

    static {
        NativeCacheManagerFactory factory;
        try {
            System.loadLibrary("native-extensions");
            factory = new NativeCacheManagerFactory();
        } catch (UnsatisfiedLinkError e) {
            factory = null;
            logger.error("Could not load native extensions library", e);
        }

        INSTANCE = factory;
    }
}
