package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;

/**
 * Stand-in for the chart view of the DecoView arc-chart library (com.hookedonplay.decoviewlib),
 * which is not part of this build. It can be inflated from a layout. Series added with addSeries
 * are drawn as arcs and moved by the events given to addEvent; the methods carry the library's
 * names (configureAngles, addSeries, addEvent, executeReset, deleteAll).
 */
public class DecoView extends View {

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Total sweep of the chart and the angle it starts at (0 is the top), in degrees. */
    private int totalAngle = 360;
    private int rotateAngle = 0;
    private final ArrayList<SeriesItem> series = new ArrayList<>();
    /** The value each series shows now, by index. */
    private final ArrayList<Float> positions = new ArrayList<>();
    private final ArrayList<Boolean> visible = new ArrayList<>();
    private final ArrayList<ValueAnimator> animators = new ArrayList<>();
    private final Handler eventHandler = new Handler(Looper.getMainLooper());
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    /**
     * Sets the sweep of the chart (360 for a full ring) and where it starts, in degrees clockwise
     * from the top.
     */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Adds a series and returns its index, which events name to move it. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        visible.add(item.getInitialVisibility());
        animators.add(null);
        invalidate();
        return series.size() - 1;
    }

    /**
     * Moves the event's series to the event's end position after its delay, animated over its
     * duration; the series' listeners are told the progress. An unknown index is ignored.
     */
    public void addEvent(DecoEvent event) {
        eventHandler.postDelayed(() -> runEvent(event), Math.max(0L, event.getDelay()));
    }

    private void runEvent(DecoEvent event) {
        int index = event.getIndex();
        if (index < 0 || index >= series.size()) {
            return;
        }
        SeriesItem item = series.get(index);
        ValueAnimator running = animators.get(index);
        if (running != null) {
            running.cancel();
        }
        visible.set(index, Boolean.TRUE);
        float from = positions.get(index);
        float to = Math.max(item.getMinValue(), Math.min(item.getMaxValue(), event.getEndPosition()));
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(Math.max(0L, event.getEffectDuration()));
        animator.addUpdateListener(animation -> {
            float position = (Float) animation.getAnimatedValue();
            positions.set(index, position);
            float range = item.getMaxValue() - item.getMinValue();
            for (SeriesItem.SeriesItemListener listener : item.getListeners()) {
                listener.onSeriesItemAnimationProgress(animation.getAnimatedFraction(), position);
                listener.onSeriesItemDisplayProgress((position - item.getMinValue()) / range);
            }
            invalidate();
        });
        animators.set(index, animator);
        animator.start();
    }

    /** Drops the events not yet run and stops the running animations; the series stay. */
    public void executeReset() {
        eventHandler.removeCallbacksAndMessages(null);
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            if (animator != null) {
                animator.cancel();
                animators.set(i, null);
            }
        }
    }

    /** Removes every series (after a reset); the chart draws nothing until series are added. */
    public void deleteAll() {
        executeReset();
        series.clear();
        positions.clear();
        visible.clear();
        animators.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < series.size(); i++) {
            if (!visible.get(i)) {
                continue;
            }
            SeriesItem item = series.get(i);
            float inset = item.getLineWidth() / 2f;
            arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
            float range = item.getMaxValue() - item.getMinValue();
            float fraction = (positions.get(i) - item.getMinValue()) / range;
            float sweep = totalAngle * Math.max(0f, Math.min(1f, fraction));
            if (!item.getSpinClockwise()) {
                sweep = -sweep;
            }
            arcPaint.setColor(item.getColor());
            arcPaint.setStrokeWidth(item.getLineWidth());
            // 0 degrees is the top of the chart, so the canvas angle (0 at three o'clock) is
            // turned back by 90.
            canvas.drawArc(arcBounds, rotateAngle - 90f, sweep, false, arcPaint);
        }
    }
}
