package app.presenter;

import app.map.MapViewModel;

/** The message panel of the map screen; it is attached to the map view model for its lifetime. */
public interface MessageViewModel {
    void attach(MapViewModel viewModel);

    /** Stops observing what attach and the map's bind started. */
    void unbind();
}
