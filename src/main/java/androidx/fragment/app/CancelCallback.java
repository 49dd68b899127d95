package androidx.fragment.app;

/**
 * Callback run in place of the default cancel handling of a cancelable task.
 */
public interface CancelCallback extends Runnable {
}
