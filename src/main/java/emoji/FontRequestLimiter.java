/*
 * Fetches the emoji font through FontsContractCompat: retrieveFontInfo asks the provider named by
 * the request and turns the first returned font into a FontResult, throwing a RuntimeException on
 * any failure. cleanUp clears loaderCallback while holding lock.
 */
package emoji;

import android.content.Context;
import android.net.Uri;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import callbacks.LoadCallback;
import fonts.FontResult;

/** Loads the emoji font from a font provider (run as e_2's default code). */
public class FontRequestLimiter {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public LoadCallback loaderCallback;

    public FontRequestLimiter(Context context, FontRequest request) {
        // Only the application context is kept, so the object holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** Asks the provider for the font; a failed fetch throws. */
    public FontResult retrieveFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            // The null argument is the cancellation signal, so this fetch cannot be cancelled.
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        // A non-zero status means the provider call itself failed; the code goes into the message.
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first font is used; any further fonts in the result are ignored.
        FontsContractCompat.FontInfo font = fonts[0];
        Uri uri = font.getUri();
        return new FontResult(uri, font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    /** Drops the callback once loading ended. */
    public void cleanUp() {
        synchronized (lock) {
            loaderCallback = null;
        }
    }
}
