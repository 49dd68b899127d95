package config;

/** How images (map sprites, place photos) are loaded: memory cache size and whether disk caching is used. */
public final class ImageConfig {
    public final int memoryCacheBytes;
    public final boolean diskCacheEnabled;

    public ImageConfig(int memoryCacheBytes, boolean diskCacheEnabled) {
        this.memoryCacheBytes = memoryCacheBytes;
        this.diskCacheEnabled = diskCacheEnabled;
    }
}
