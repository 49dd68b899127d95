/*
 * Presenter that, while attached to a map view model, tracks a nearby car-park search event and
 * has the map controller show car parks from the warning item's place list.
 */
package app.nearby;

import app.map.MapActivityController;
import app.map.MapViewModel;

import app.speedlimit.PlaceListResult;

import app.analytics2.FirebaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyPresenter implements NearbyPresenterContract {
    public MapViewModel view;

    @Override
    public final void attach(MapViewModel view) {
        this.view = view;
    }

    @Override
    public final void detach() {
        this.view = null;
    }

    @Override
    public final void searchNearby() {
        // Does nothing while detached. The event is tracked before the null check, so it is
        // recorded even when the place list is missing and checkNotNull throws.
        MapViewModel view = this.view;
        if (view != null) {
            view.eventTracker.track(new FirebaseEvent("search_nearby_car_parks", null, null, 28));
            MapActivityController map = view.userActionListener;
            PlaceListResult data = map.warningItem.placeList;
            Intrinsics.checkNotNull(data);
            map.showNearbyCarParks(data);
        }
    }
}
