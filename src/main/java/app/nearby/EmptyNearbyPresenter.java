/*
 * Nearby presenter whose attach, detach and search calls all do nothing.
 */
package app.nearby;

import app.map.MapViewModel;

public final class EmptyNearbyPresenter implements NearbyPresenterContract {
    @Override
    public final void attach(MapViewModel view) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final void searchNearby() {
    }
}
