package fontinfo;

import android.net.Uri;

/**
 * One font file offered by a font provider: where to open it and the style it has (the entries
 * Api29TypefaceCompat builds a font family from).
 */
public final class FontEntry {
    /** The font file's content URI, opened read-only through the content resolver. */
    public final Uri uri;
    /** The index of the font within a TrueType collection (0 for a plain font file). */
    public final int ttcIndex;
    /** The weight, 100 to 900 (400 regular, 700 bold). */
    public final int weight;
    public final boolean italic;
    /** The provider's result for this font: 0 when it can be loaded. */
    public final int resultCode;

    public FontEntry(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
