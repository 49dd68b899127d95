package app.presenter;

import app.map.MapViewModel;

/** The progress indicator of a running search on the map screen. */
public interface SearchProgressViewModel {
    void attach(MapViewModel viewModel);

    /** Cancels the running search and hides the progress. */
    void cancel();
}
