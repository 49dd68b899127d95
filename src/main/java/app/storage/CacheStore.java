package app.storage;

import android.content.Context;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

public abstract class CacheStore implements CacheConfig {
    public static final Logger logger = LoggerFactory.getLogger(CacheStore.class);

    public final Context context;

    public CacheStore(Context context) {
        this.context = context;
    }

    /**
     * Creates the cache directory on first use; a failed mkdirs is logged, and the returned file
     * may then not be creatable.
     */
    public final File getCacheFile() {
        File directory = new File(context.getCacheDir(), getDirectoryName());
        if (!directory.exists()) {
            logger.debugValue(directory.mkdirs(), "Directories created={}");
        }
        return new File(directory, getFileName());
    }

    public abstract String getDirectoryName();

    public abstract String getFileName();
}
