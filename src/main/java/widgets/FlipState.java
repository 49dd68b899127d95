package widgets;

import android.view.View;

/**
 * Mirroring set for a view: whether it is drawn flipped horizontally and/or vertically.
 */
public final class FlipState {
    /** The view being mirrored; its width and height give the translation back into view. */
    public View view;
    public boolean flipHorizontal;
    public boolean flipVertical;
}
