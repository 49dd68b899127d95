package gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Fills the texture of a tiled image. loadImagesTexture sets up the bound texture; the tiles are
 * then drawn and handed to flushImagesTextureTile one by one.
 */
public abstract class ImageTileLoader {
    public final ImageRequest request;
    public final ImageTileParams tileParams;

    public ImageTileLoader(ImageRequest request, ImageTileParams tileParams) {
        this.request = request;
        this.tileParams = tileParams;
    }

    /**
     * Without cached tiles, only allocates an empty RGBA texture of the full size, to be filled by
     * the tiles drawn afterwards. Must run on the GL thread.
     */
    public void loadImagesTexture(ImageTileParams params) {
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, params.width, params.height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GlErrorChecker.check("glTexImage2D");
    }

    /** Stores one drawn tile at (x, y) of the texture. */
    public abstract void flushImagesTextureTile(Bitmap bitmap, int x, int y, int width, int height);
}
