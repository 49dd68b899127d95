/*
 * Builds the cache file path for a store: a subclass names a subdirectory and a file, and
 * getCacheFile places them under the context's cache directory, creating the subdirectory first
 * when it is absent.
 */
package app.storage;

import android.content.Context;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CacheStore implements CacheConfig {
    public static final Logger logger = LoggerFactory.getLogger(CacheStore.class);

    public final Context context;

    public CacheStore(Context context) {
        this.context = context;
    }

    public final File getCacheFile() {
        File directory = new File(context.getCacheDir(), getDirectoryName());
        if (!directory.exists()) {
            // The mkdirs result is only logged, so the File below is returned whether or not
            // creation succeeded.
            logger.debug("Directories created={}", directory.mkdirs());
        }
        return new File(directory, getFileName());
    }

    public abstract String getDirectoryName();

    public abstract String getFileName();
}
