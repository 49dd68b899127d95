package app.map.overlay;

import androidx.databinding.ObservableField;

/**
 * Contract the overlay uses: an observable state plus attach and detach hooks.
 */
public interface OverlayViewModelApi {
    ObservableField getState();

    void attach();

    void detach();
}
