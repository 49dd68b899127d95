package listeners;

/**
 * What a {@code app.ui.CancelableTask} runs when it is canceled. With a {@link #callback}
 * (an {@code androidx.fragment.app.CancelCallback}) only that callback runs; otherwise the
 * {@link #job} (a {@code work.CancellableJob}) is canceled and then {@link #onCanceled}
 * (a {@link Runnable}) runs.
 */
public final class CancelListener {
    public final Object callback;
    public final Object job;
    public final Object onCanceled;

    /** A listener that runs only the given callback. */
    public CancelListener(Object callback) {
        this(callback, null, null);
    }

    /** A listener that cancels {@code job} and then runs {@code onCanceled}. */
    public CancelListener(Object job, Runnable onCanceled) {
        this(null, job, onCanceled);
    }

    public CancelListener(Object callback, Object job, Object onCanceled) {
        this.callback = callback;
        this.job = job;
        this.onCanceled = onCanceled;
    }
}
