package gestures;

/**
 * Base of touch targets that act on every finger lift and want to know whether the lift came
 * quickly after the previous one. The touch handler keeps the time of the last lift, and
 * {@link #quickRepeat} tells {@link #onTouchUp()} whether this lift followed it within 300 ms.
 */
public abstract class DebouncedClickListener {
    /** True while onTouchUp runs for a lift that came within 300 ms of the previous one. */
    public boolean quickRepeat = true;
    /** Wall-clock time of the previous lift, in milliseconds; 0 before the first one. */
    public long lastTouchUpMillis;

    /** Called on every finger lift, after quickRepeat has been set for it. */
    public abstract void onTouchUp();
}
