package styles;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

import pl.welrira.market.R;

/** Styleable attribute sets of the app's custom views, and a helper for vector path strings. */
public final class StyleableAttributes {
    /** Attributes of MapBottomPanel; index 0 is "mirrored". */
    public static final int[] MAP_BOTTOM_PANEL = R.styleable.MapBottomPanel;

    /** Attributes of EditableSpinner; index 0 is the hint, 1 the start icon. */
    public static final int[] EDITABLE_SPINNER = R.styleable.EditableSpinner;

    private StyleableAttributes() {
    }

    /** Builds a Path from SVG path data (the "d" attribute syntax of vector drawables). */
    public static Path createPath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
