package app.text;

import android.text.Layout;

/** Line lookups on an Android text layout that tell apart the two sides of a line break. */
public final class TextLayoutUtils {

    private TextLayoutUtils() {
    }

    /**
     * The line of the given offset. An offset on a line boundary belongs to the line before it when
     * upstream is true, and to the line after it otherwise.
     */
    public static int getLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int downstreamLine = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(downstreamLine);
        int lineEnd = layout.getLineEnd(downstreamLine);
        if (lineStart != offset && lineEnd != offset) {
            return downstreamLine;
        }
        if (lineStart == offset) {
            return upstream ? downstreamLine - 1 : downstreamLine;
        }
        return upstream ? downstreamLine : downstreamLine + 1;
    }
}
