package app.map;

import history.AudioRequest;

import java.util.NoSuchElementException;

public final class PendingValue {
    public static final AudioRequest REQUEST = new AudioRequest(6);
    public final IndexedValueHolder holder;
    public int index = -1;
    public Float pending;
    public double accumulated;
    public long startTime;
    public long lastTime;
    public boolean active;

    /** Time (elapsedRealtime) of the user's last manual zoom; automatic zoom waits after it. */
    public long timestamp;
    /** Time (elapsedRealtime) a lower automatic zoom level was last stored. */
    public long elapsed;
    /** Set when the current maneuver target was selected with no target before it. */
    public boolean dirty;

    public PendingValue(IndexedValueHolder holder) {
        this.holder = holder;
    }

    // Returns the first threshold not below the value, or the last threshold.
    public static float ceilingOrLast(float f, float[] fArr) {
        for (float f2 : fArr) {
            if (f <= f2) {
                return f2;
            }
        }
        if (fArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return fArr[fArr.length - 1];
    }

    /**
     * Returns whether something was pending; the holder is told only when there was, so repeat
     * calls do nothing more.
     */
    public final boolean clearPending() {
        if (this.pending == null) {
            return false;
        }
        this.pending = null;
        this.holder.updateIndex(null, true);
        return true;
    }
}
