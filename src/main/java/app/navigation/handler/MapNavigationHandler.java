package app.navigation.handler;

import app.map.MapActivityController;
import app.map.MapViewModel;

/**
 * Keeps the map activity controller and map view model between bind and unbind, so navigation
 * requests of the map screen reach the controller only while the screen is bound.
 */
public final class MapNavigationHandler implements NavigationHandler {
    private MapActivityController controller;
    private MapViewModel viewModel;

    @Override
    public synchronized void bind(MapActivityController userActionListener, MapViewModel viewModel) {
        this.controller = userActionListener;
        this.viewModel = viewModel;
    }

    @Override
    public synchronized void unbind() {
        this.controller = null;
        this.viewModel = null;
    }

    public synchronized boolean isBound() {
        return controller != null;
    }

    /** The bound controller, or null between unbind and the next bind. */
    public synchronized MapActivityController getController() {
        return controller;
    }

    public synchronized MapViewModel getViewModel() {
        return viewModel;
    }
}
