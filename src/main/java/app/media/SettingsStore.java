package app.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper that callers keep one instance of as a shared dependency (crash log, status
 * reporting, data exchange, sensors). It also loads drawable resources as bitmaps, tints bitmaps
 * with a theme colour, and answers the TLS socket adapters' ALPN questions.
 */
public final class SettingsStore {

    /** ALPN name of HTTP/1.0, which is never offered during the TLS handshake. */
    private static final String HTTP_1_0 = "http/1.0";

    public SettingsStore() {
    }

    /**
     * Draws the drawable resource resId, resolved against theme, into a new mutable bitmap of its
     * intrinsic size; null when the resource has no drawable.
     */
    public Bitmap loadBitmap(int resId, Resources.Theme theme) {
        Drawable drawable = theme.getResources().getDrawable(resId, theme);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            return source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Paints the colour resource colorRes, resolved against theme, over every opaque pixel of the
     * mutable bitmap, keeping its alpha. A null colour leaves the bitmap as it is.
     */
    public static void applyTint(Resources.Theme theme, Bitmap bitmap, Integer colorRes) {
        if (colorRes == null) {
            return;
        }
        int color = theme.getResources().getColor(colorRes, theme);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(bitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
    }

    /** The ALPN names of protocols, in order, leaving out HTTP/1.0. */
    public static List<String> protocolNames(List<?> protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!HTTP_1_0.equals(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** The platform's own TLS socket API (android.net.ssl.SSLSockets) exists from Android 10. */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
