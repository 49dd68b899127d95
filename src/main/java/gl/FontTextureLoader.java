package gl;

/**
 * Loads the cached font texture of one font request into the bound GL texture, line by line or
 * region by region. Each method answers whether the cached data could be loaded; on false the
 * caller renders the glyphs again.
 */
public abstract class FontTextureLoader {
    public final FontRequest request;
    public final StorageManager storageManager;

    public FontTextureLoader(FontRequest request, StorageManager storageManager) {
        this.request = request;
        this.storageManager = storageManager;
    }

    public abstract boolean loadFontTexture(int x, int y, int width, int height, boolean grayscale);

    public abstract boolean loadFontTextureRegion(String path, int x, int y, int width, int height);
}
