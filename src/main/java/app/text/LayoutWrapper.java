package app.text;

import android.text.Layout;

/**
 * Wraps an Android text layout and answers horizontal positions for either side of a line break.
 */
public class LayoutWrapper {

    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    public int getLineEnd(int line) {
        return this.layout.getLineEnd(line);
    }

    /** Position of the offset in the primary (paragraph) direction. */
    public float getPrimaryHorizontal(int offset, boolean upstream) {
        Float end = upstreamLineEnd(offset, upstream, true);
        return end != null ? end : this.layout.getPrimaryHorizontal(offset);
    }

    /** Position of the offset in the secondary (opposite) direction. */
    public float getSecondaryHorizontal(int offset, boolean upstream) {
        Float end = upstreamLineEnd(offset, upstream, false);
        return end != null ? end : this.layout.getSecondaryHorizontal(offset);
    }

    /**
     * For an upstream offset that ends the line before a break, the end edge of that line; null when
     * the plain layout position applies.
     */
    private Float upstreamLineEnd(int offset, boolean upstream, boolean primary) {
        if (!upstream || offset <= 0) {
            return null;
        }
        int line = TextLayoutUtils.getLineForOffset(this.layout, offset, true);
        if (offset != this.layout.getLineEnd(line) || offset >= this.layout.getText().length()) {
            return null;
        }
        boolean rtl = this.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT;
        if (!primary) {
            rtl = !rtl;
        }
        return rtl ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
    }
}
