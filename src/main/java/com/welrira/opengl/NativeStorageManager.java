/*
 * StorageManager that passes its directory and cache directory to the base class and reports the
 * prefix "native_".
 */
package com.welrira.opengl;

import java.io.File;

import cache.CacheDirectory;
import gl.StorageManager;

public final class NativeStorageManager extends StorageManager {
    @Override
    public final String getPrefix() {
        return "native_";
    }

    public NativeStorageManager(File directory, CacheDirectory cacheDirectory) {
        super(directory, cacheDirectory);
    }

}
