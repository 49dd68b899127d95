package base.core.util;

/** Number formatting for the settings screens. */
public final class NumberFormatter {
    private static final String[] UNITS = {"B", "kB", "MB", "GB", "TB"};

    private NumberFormatter() {
    }

    /**
     * Appends {@code bytes} as a size: whole bytes below 1 kB ("512 B"), otherwise in the largest
     * unit of 1024 that keeps the number at least 1, with one decimal after
     * {@code decimalSeparator} ("1,5 MB" with a comma).
     */
    public static void appendSize(StringBuilder sb, long bytes, String decimalSeparator) {
        if (bytes < 1024L) {
            sb.append(bytes).append(' ').append(UNITS[0]);
            return;
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024d && unit < UNITS.length - 1) {
            value /= 1024d;
            unit++;
        }
        long tenths = Math.round(value * 10d);
        sb.append(tenths / 10L).append(decimalSeparator == null ? "." : decimalSeparator).append(tenths % 10L)
                .append(' ').append(UNITS[unit]);
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text has at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The HTML text as styled text (legacy HTML mode); null reads as an empty text. */
    public static android.text.Spanned fromHtml(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html != null ? html : "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
