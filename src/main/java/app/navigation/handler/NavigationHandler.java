package app.navigation.handler;

import app.map.MapActivityController;
import app.map.MapViewModel;

/** Passes navigation requests of the map screen to the map activity controller between bind and unbind. */
public interface NavigationHandler {
    void bind(MapActivityController userActionListener, MapViewModel viewModel);

    void unbind();
}
