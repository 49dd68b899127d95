package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import fonts.FontResult;

/** Builds a typeface from fetched font files. */
public final class TypefaceBuilder {
    private TypefaceBuilder() {
    }

    /** The typeface of the first OK font, or null when none can be opened. */
    public static Typeface build(Context context, FontResult[] fonts, int style) {
        for (FontResult font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r", null)) {
                if (pfd == null) {
                    continue;
                }
                return new Typeface.Builder(pfd.getFileDescriptor())
                        .setWeight(font.weight).setItalic(font.italic).setTtcIndex(font.ttcIndex).build();
            } catch (java.io.IOException | RuntimeException e) {
                // Try the next font.
            }
        }
        return null;
    }
}
