package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A horizontal bar hosted in Compose (AndroidView): the track stands for {@code secondary} and the
 * filled part for {@code primary} (e.g. a value against its limit), set through {@link #update}.
 */
public class BarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primary;
    private int secondary;

    public BarView(Context context, int style) {
        super(context);
        trackPaint.setColor(Color.argb(60, 0, 0, 0));
        fillPaint.setColor(style == 0 ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0xE5, 0x39, 0x35));
    }

    /** Shows {@code primary} out of {@code secondary}; redraws only when a value changed. */
    public void update(int primary, int secondary) {
        if (this.primary == primary && this.secondary == secondary) {
            return;
        }
        this.primary = primary;
        this.secondary = secondary;
        invalidate();
    }

    public int getPrimary() {
        return primary;
    }

    public int getSecondary() {
        return secondary;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, trackPaint);
        if (secondary > 0 && primary > 0) {
            float fraction = Math.min(1f, primary / (float) secondary);
            canvas.drawRoundRect(0f, 0f, width * fraction, height, radius, radius, fillPaint);
        }
    }
}
