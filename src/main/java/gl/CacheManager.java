package gl;

/**
 * A texture cache: hands out the loaders and flushers that read textures from, and write them
 * to, the files of its storage manager.
 */
public interface CacheManager {
    FontTextureLoader createFontLoader(FontRequest request);

    TextureFlusher createBitmapFlusher();

    ImageTileLoader createImageTiler(ImageRequest request, ImageTileParams tileParams);

    FontTextureFlusher createFontFlusher();

    StorageManager getStorageManager();
}
