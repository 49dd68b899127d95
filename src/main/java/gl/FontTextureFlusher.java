package gl;

import android.graphics.Bitmap;

/**
 * Writes rendered font glyphs to the cache files of a storage manager, and allocates the GL
 * texture they are drawn into.
 */
public abstract class FontTextureFlusher {
    public final StorageManager storageManager;

    public FontTextureFlusher(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /** Stores one rendered line at (x, y); answers whether it was written. */
    public abstract boolean flushFontTextureLine(Bitmap bitmap, int x, int y, boolean grayscale);

    /** Stores a rendered region starting at row y to the given path; answers whether it was written. */
    public abstract boolean flushFontTextureRegion(Bitmap bitmap, int y, String path);

    /** Allocates (without filling) the bound texture; must run on the GL thread. */
    public abstract void allocateTexture(int width, int height, boolean grayscale);
}
