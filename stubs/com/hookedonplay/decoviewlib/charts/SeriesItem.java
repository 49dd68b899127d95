package com.hookedonplay.decoviewlib.charts;

import java.util.ArrayList;

/**
 * Stand-in for SeriesItem of the DecoView arc-chart library (com.hookedonplay.decoviewlib), which
 * is not served by the registry: one arc series of a DecoView, with its colour, value range, line
 * width and the listeners told how far its animation has got. Built through {@link Builder}, as in
 * the library.
 */
public class SeriesItem {

    /** Told while a series animates towards a new position, as in the library. */
    public interface SeriesItemListener {
        /**
         * @param percentComplete how far the running animation is, 0 to 1
         * @param currentPosition the value the arc shows now, within the series range
         */
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        /** @param percentComplete the shown value as a fraction of the series range, 0 to 1 */
        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final float lineWidth;
    private final boolean initialVisibility;
    private final boolean spinClockwise;
    private ArrayList<SeriesItemListener> listeners;

    protected SeriesItem(Builder builder) {
        this.color = builder.color;
        this.minValue = builder.minValue;
        this.maxValue = builder.maxValue;
        this.initialValue = builder.initialValue;
        this.lineWidth = builder.lineWidth;
        this.initialVisibility = builder.initialVisibility;
        this.spinClockwise = builder.spinClockwise;
    }

    public int getColor() {
        return color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean getInitialVisibility() {
        return initialVisibility;
    }

    public boolean getSpinClockwise() {
        return spinClockwise;
    }

    /** Adds a listener told of this series' animation progress. */
    public void addArcSeriesItemListener(SeriesItemListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /** The listeners added so far (an empty list when none). */
    public ArrayList<SeriesItemListener> getListeners() {
        return listeners != null ? listeners : new ArrayList<>();
    }

    /** Builder of a series, as in the library. */
    public static class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private float lineWidth = 30f;
        private boolean initialVisibility = true;
        private boolean spinClockwise = true;

        public Builder(int color) {
            this.color = color;
        }

        /** The range the series' values lie in, and the value it shows at first. */
        public Builder setRange(float minValue, float maxValue, float initialValue) {
            if (minValue >= maxValue) {
                throw new IllegalArgumentException("minValue must be less than maxValue");
            }
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        /** Whether the series is drawn before its first event moves it. */
        public Builder setInitialVisibility(boolean visible) {
            this.initialVisibility = visible;
            return this;
        }

        public Builder setSpinClockwise(boolean clockwise) {
            this.spinClockwise = clockwise;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
