package app.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.chunk.Icon2;
import app.chunk.parse.ChunkParser;
import app.hints.TaggedWrapper;
import app.icon.cache.IconRenderer;
import app.model.DataDecoder;
import app.plugins.SummaryViewModel;

/**
 * The parsed icon package of one icon type (the {@link ChunkParser} a {@link DataDecoder} read),
 * and the painter of its layers: {@link #render} draws one layer onto the bitmap its renderer is
 * drawing into.
 */
public final class HttpClient {
    /** The parsed package: a {@link ChunkParser}. */
    public final Object parser;

    public HttpClient(DataDecoder decoder) {
        this.parser = (ChunkParser) decoder.target;
    }

    /**
     * Draws layer {@code imageIndex} of the table picked by {@code flags} (see
     * {@link IconRenderer#getLayer}) onto the renderer's target, scaled by {@code scale}: centred
     * on (x, y) when bit 6 of the flags is set (map icons), else with its top-left corner there.
     * {@code callback} holds the renderer (TaggedWrapper kind 14); its {@code bitmap} is the
     * drawing target (canvas, paint and matrix). A layer whose pixels are missing or cannot be
     * decoded leaves the target as it is.
     */
    public void render(TaggedWrapper callback, float x, float y, int imageIndex, int flags, float scale) {
        IconRenderer renderer = (IconRenderer) callback.value;
        SummaryViewModel target = renderer.bitmap;
        if (target == null) {
            return;
        }
        Icon2 layer = renderer.getLayer(imageIndex, flags);
        if (layer == null || layer.data == null) {
            return;
        }
        Object pixels = layer.data.get("image");
        if (!(pixels instanceof byte[])) {
            return;
        }
        byte[] encoded = (byte[]) pixels;
        Bitmap image = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        if (image == null) {
            return;
        }
        Canvas canvas = (Canvas) target.provider;
        Paint paint = (Paint) target.source;
        Matrix matrix = (Matrix) target.target;
        matrix.reset();
        if ((flags & 64) != 0) {
            matrix.postTranslate(-image.getWidth() / 2.0f, -image.getHeight() / 2.0f);
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(x, y);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(image, matrix, paint);
        image.recycle();
    }
}
