package app.compose;

/**
 * How long an in-app (Compose) toast stays on screen before the toast queue hides it.
 */
public enum ToastDuration {
    /** The standard time, the same as a short Material snackbar: 4 seconds. */
    DEFAULT(4000L);

    /** Time on screen in milliseconds. */
    public final long millis;

    ToastDuration(long millis) {
        this.millis = millis;
    }
}
