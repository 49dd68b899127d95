package ui;

import androidx.compose.ui.Alignment;

/**
 * Compose's standard alignments ({@link Alignment.Companion}) under the names the app's inlined
 * Row, Column and Box code reads them by: horizontal ones for a column's children, vertical ones
 * for a row's children, and two-dimensional ones for a box. A row's default is top, a column's is
 * start and a box's is top start.
 */
public final class Alignments {

    private Alignments() {
    }

    // Horizontal alignments.

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal startAlignment = START;
    /** A column's default horizontal alignment. */
    public static final Alignment.Horizontal horizontalAlignment = START;

    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal centerHorizontal = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal CenterHorizontally = CENTER_HORIZONTALLY;

    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal end = END;
    public static final Alignment.Horizontal endAlignment = END;

    // Vertical alignments.

    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = TOP;
    /** A row's default vertical alignment. */
    public static final Alignment.Vertical verticalAlignment = TOP;

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical centerVertical = CENTER_VERTICALLY;

    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();

    // Alignments in both directions (boxes).

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TOP_START;
    /** A box's default content alignment. */
    public static final Alignment DEFAULT = TOP_START;
    public static final Alignment defaultAlignment = TOP_START;

    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment topCenter = TOP_CENTER;

    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment topEnd = TOP_END;

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    /** Where a tab's fixed-width indicator sits inside the tab's full-width bar: centred. */
    public static final Alignment indicatorAlignment = CENTER;

    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment centerEnd = CENTER_END;

    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();

    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();

    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();

    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = BOTTOM_CENTER;
}
