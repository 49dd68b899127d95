package transition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * An overlay view whose content slides by an animated {@link #offset} (driven by
 * ui.animation2.AnimationUpdateListener, kind 1). Only {@link #dirtyRect}, the part of the view the
 * sliding content covers, is redrawn on each frame.
 */
public class AnimatedOverlayView extends View {
    /** Horizontal shift of the content, in pixels. */
    private float offset;
    /** Area redrawn on each animation frame; the whole view once it has been laid out. */
    public final Rect dirtyRect = new Rect();

    public AnimatedOverlayView(Context context) {
        super(context);
    }

    public AnimatedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public Rect getDirtyRect() {
        return dirtyRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dirtyRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(offset, 0f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
