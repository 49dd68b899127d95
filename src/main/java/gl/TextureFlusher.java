package gl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Loads plain bitmap textures into the bound GL texture and stores them again. This base keeps no
 * cache files: it always loads from the app's resources, and storing is left to subclasses that
 * have a storage manager.
 */
public class TextureFlusher {
    public TextureFlusher() {
    }

    /** Stores the texture under the name; this base has nowhere to store it, so nothing is written. */
    public void flushTexture(Bitmap bitmap, boolean grayscale, String name) {
    }

    /**
     * Decodes the resource and uploads it into the bound GL_TEXTURE_2D, scaled to width x height
     * when it differs. Answers false when the resource cannot be decoded. Must run on the GL thread.
     */
    public boolean loadTexture(String name, Resources resources, int resourceId, int width, int height, boolean grayscale) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
        if (bitmap == null) {
            return false;
        }
        Bitmap sized = bitmap;
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            sized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, sized, 0);
        GlErrorChecker.check("texImage2D " + name);
        if (sized != bitmap) {
            sized.recycle();
        }
        bitmap.recycle();
        return true;
    }
}
