package gl;

import java.io.File;

import cache.CacheDirectory;

/**
 * Where a texture cache keeps its files: each named texture is one file in the directory, its
 * name led by the subclass's prefix so different writers' files stay apart.
 */
public abstract class StorageManager {
    public final File directory;
    public final CacheDirectory cacheDirectory;

    public StorageManager(File directory, CacheDirectory cacheDirectory) {
        this.directory = directory;
        this.cacheDirectory = cacheDirectory;
    }

    /** Put before every file name this manager gives out. */
    public abstract String getPrefix();

    /** The file of the texture with the given name. */
    public File getFile(String name) {
        return new File(directory, getPrefix() + name);
    }

    /** The absolute path of the texture with the given name. */
    public String getPath(String name) {
        return getFile(name).getAbsolutePath();
    }
}
