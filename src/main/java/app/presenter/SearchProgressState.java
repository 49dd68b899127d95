package app.presenter;

import androidx.databinding.ObservableBoolean;

import app.map.MapViewModel;

/**
 * The search progress indicator of the map screen: shown from {@link #start(Runnable)} until the
 * search finishes or is cancelled; cancel runs the search's cancel action and hides it.
 */
public final class SearchProgressState implements SearchProgressViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(false);
    private MapViewModel viewModel;
    private Runnable cancelAction;

    @Override
    public synchronized void attach(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows the progress of a search; cancelAction (may be null) stops that search. */
    public synchronized void start(Runnable cancelAction) {
        this.cancelAction = cancelAction;
        visible.set(true);
    }

    /** Hides the progress of a search that finished. */
    public synchronized void finish() {
        cancelAction = null;
        visible.set(false);
    }

    @Override
    public void cancel() {
        Runnable action;
        synchronized (this) {
            action = cancelAction;
            cancelAction = null;
        }
        if (action != null) {
            action.run();
        }
        visible.set(false);
    }

    public synchronized MapViewModel getViewModel() {
        return viewModel;
    }
}
