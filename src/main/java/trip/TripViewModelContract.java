package trip;

/** A trip view model with one deferred task, run on the main thread and then cleared. */
public class TripViewModelContract {
    public Runnable pendingTask;

    /** Queues task to run at the next deferred pass, replacing one not run yet. */
    public void setPendingTask(Runnable task) {
        this.pendingTask = task;
    }

    /** Whether the trip overlay is shown. */
    public final androidx.databinding.ObservableBoolean visible = new androidx.databinding.ObservableBoolean(false);
    /** The rank text shown in the title bar; null while unknown. */
    public final androidx.databinding.ObservableField<String> rankText = new androidx.databinding.ObservableField<>();
    /** Run when the user taps the back arrow. */
    public Runnable backAction;

    public androidx.databinding.ObservableBoolean isVisible() {
        return visible;
    }

    public androidx.databinding.ObservableField<String> getRankText() {
        return rankText;
    }

    /** Runs the back action, if one is set. */
    public void onBack() {
        Runnable action = backAction;
        if (action != null) {
            action.run();
        }
    }
}
