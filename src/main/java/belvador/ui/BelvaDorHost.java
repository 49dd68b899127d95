package belvador.ui;

import androidx.databinding.ObservableBoolean;

/**
 * Contract a driving-style screen host offers its view: visibility, loading state, reload and an
 * observable state flag that can be cleared.
 */
public interface BelvaDorHost {

    boolean isVisible();

    boolean isLoading();

    void reload();

    ObservableBoolean getState();

    void clearState();
    /**
     * Notifies when the trip ratings were updated: the host's state flag (getState), which is
     * set on each update; screens observe it and rebuild what they show from the ratings.
     */
    default androidx.databinding.Observable ratingUpdates() {
        return getState();
    }
}
