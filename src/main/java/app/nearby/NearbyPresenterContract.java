/*
 * Presenter lifecycle: attach a map view, search nearby, then detach.
 */
package app.nearby;

import app.map.MapViewModel;

public interface NearbyPresenterContract {
    void attach(MapViewModel view);

    void detach();

    void searchNearby();
}
