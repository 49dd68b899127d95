package app.measure;

import kotlin.jvm.functions.Function1;

/**
 * A layer of recorded drawing: its size, where it is placed in its parent (placementOffset, a
 * packed IntOffset) and the drawing (content, run on a DrawScope). drawLayer sets where and how
 * opaque it is drawn next; DrawScope's draw routines then draw it there.
 */
public final class GraphicsLayer {
    public int width;
    public int height;
    /** Where the parent placed the layer (packed IntOffset). */
    public long placementOffset;
    /** Where the layer is drawn (packed IntOffset), set by drawLayer. */
    public long position;
    public float alpha = 1f;
    public Object colorFilter;
    /** The recorded drawing; null draws nothing. */
    public Function1<DrawScope, ?> content;

    /** Draws the layer next at the position (packed IntOffset) with the alpha (0 keeps it as it was) and colour filter. */
    public final void drawLayer(long position, float alpha, Object colorFilter) {
        this.position = position;
        if (alpha > 0f) {
            this.alpha = alpha;
        }
        this.colorFilter = colorFilter;
    }
}
