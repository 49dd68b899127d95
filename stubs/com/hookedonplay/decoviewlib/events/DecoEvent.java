package com.hookedonplay.decoviewlib.events;

/**
 * Stand-in for DecoEvent of the DecoView arc-chart library (com.hookedonplay.decoviewlib), which is
 * not served by the registry: a request to move one series of a DecoView to a new position, over
 * a duration and after a delay. Built through {@link Builder}, as in the library.
 */
public class DecoEvent {
    private final float endPosition;
    private final int index;
    private final long duration;
    private final long delay;

    protected DecoEvent(Builder builder) {
        this.endPosition = builder.endPosition;
        this.index = builder.index;
        this.duration = builder.duration;
        this.delay = builder.delay;
    }

    /** The value the series moves to. */
    public float getEndPosition() {
        return endPosition;
    }

    /** The index DecoView.addSeries returned for the series this event moves. */
    public int getIndex() {
        return index;
    }

    /** How long the move takes, in milliseconds. */
    public long getEffectDuration() {
        return duration;
    }

    /** How long to wait before the move starts, in milliseconds. */
    public long getDelay() {
        return delay;
    }

    /** Builder of a move event, as in the library. */
    public static class Builder {
        private final float endPosition;
        private int index = -1;
        private long duration = 1000L;
        private long delay = 0L;

        public Builder(float endPosition) {
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
