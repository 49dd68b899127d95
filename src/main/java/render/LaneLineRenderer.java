package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pellevio.datamodel.j2me.assistant.LaneLine;
import com.welrira.ui.components.AssistantView;

/**
 * Draws the line between two lanes of the lane assistant: a vertical white line from the given
 * top down to the bottom of the canvas, solid, dashed (long or short dashes), double, or one
 * half solid and one half dashed, as the LaneLine says. NONE draws nothing.
 */
public final class LaneLineRenderer {
    /** One drawing unit in pixels (one dp); line widths and gaps are multiples of it. */
    public final float unitSize;
    public final Paint paint = new Paint();

    public LaneLineRenderer(float density) {
        this.unitSize = density;
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void drawLine(AssistantView.CanvasHolder holder, LaneLine line, int x, int top) {
        Canvas canvas = holder.canvas;
        if (canvas == null || line == null || line.isNone()) {
            return;
        }
        float bottom = canvas.getClipBounds().bottom;
        float width = unitSize;
        if (line.isDoubleSolid()) {
            solid(canvas, x - width * 1.5f, top, bottom);
            solid(canvas, x + width * 0.5f, top, bottom);
        } else if (line.isSolidDashed()) {
            solid(canvas, x - width * 1.5f, top, bottom);
            dashed(canvas, x + width * 0.5f, top, bottom, 6 * unitSize);
        } else if (line.isDashedSolid()) {
            dashed(canvas, x - width * 1.5f, top, bottom, 6 * unitSize);
            solid(canvas, x + width * 0.5f, top, bottom);
        } else if (line.isDashedLong()) {
            dashed(canvas, x - width / 2, top, bottom, 6 * unitSize);
        } else if (line.isDashedShort()) {
            dashed(canvas, x - width / 2, top, bottom, 3 * unitSize);
        } else {
            // SINGLE_SOLID, EDGE and unknown codes
            solid(canvas, x - width / 2, top, bottom);
        }
    }

    private void solid(Canvas canvas, float left, float top, float bottom) {
        canvas.drawRect(left, top, left + unitSize, bottom, paint);
    }

    /** Dashes of the given length with gaps of the same length. */
    private void dashed(Canvas canvas, float left, float top, float bottom, float dash) {
        for (float y = top; y < bottom; y += 2 * dash) {
            canvas.drawRect(left, y, left + unitSize, Math.min(y + dash, bottom), paint);
        }
    }
}
