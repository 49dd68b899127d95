package app.measure;

import app.units.LayoutDirection;
import app.units.OffsetHelper;

/**
 * The drawing surface a layer is drawn on: Compose's DrawScope (real) and the width of the
 * parent it lies in (0 when not known). The static routines draw a GraphicsLayer's recorded
 * content at the layer's position, offset by (dx, dy).
 */
public final class DrawScope {
    public final androidx.compose.ui.graphics.drawscope.DrawScope real;
    public final int parentWidth;

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real, int parentWidth) {
        this.real = real;
        this.parentWidth = parentWidth;
    }

    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.of(this.real.getLayoutDirection());
    }

    public final int getParentWidth() {
        return this.parentWidth;
    }

    /** Draws the layer's content at its position moved by (dx, dy). */
    @SuppressWarnings("unchecked")
    public static void drawLayer(DrawScope scope, GraphicsLayer layer, int dx, int dy) {
        if (layer.content == null) {
            return;
        }
        float left = OffsetHelper.x(layer.position) + dx;
        float top = OffsetHelper.y(layer.position) + dy;
        scope.real.getDrawContext().getTransform().translate(left, top);
        try {
            ((kotlin.jvm.functions.Function1<DrawScope, Object>) layer.content).invoke(scope);
        } finally {
            scope.real.getDrawContext().getTransform().translate(-left, -top);
        }
    }

    /** Draws the layer filled with its content (same as drawLayer). */
    public static void drawBrush(DrawScope scope, GraphicsLayer layer, int dx, int dy) {
        drawLayer(scope, layer, dx, dy);
    }

    /** Draws the layer's content (same as drawLayer). */
    public static void drawContent(DrawScope scope, GraphicsLayer layer, int dx, int dy) {
        drawLayer(scope, layer, dx, dy);
    }

    /** Draws the layer as the background, where it is placed. */
    public static void drawBackground(DrawScope scope, GraphicsLayer layer) {
        drawLayer(scope, layer, 0, 0);
    }
}
