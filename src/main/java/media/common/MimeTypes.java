package media.common;

/** MIME type helpers of the video pipeline. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * The MIME type in its standard form (media3's normalised spelling), e.g. "audio/x-flac" gives
     * "audio/flac"; null stays null.
     */
    public static String lookup(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
