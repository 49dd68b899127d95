package app.autoscroll;

/**
 * The speed ramp of an auto-scroll: ramps up from startTime, and after stopTime ramps down over
 * rampDownDuration ms. getValueAt gives 0..1.
 */
public class ScrollRamp {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float targetVelocity;

    public float getValueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            float up = Math.max(0.0f, Math.min(1.0f, (now - startTime) / (float) rampUpDuration));
            return up * 0.5f;
        }
        float down = Math.max(0.0f, Math.min(1.0f, (now - stopTime) / (float) rampDownDuration));
        return (1.0f - stopValue) + stopValue * down;
    }
}
