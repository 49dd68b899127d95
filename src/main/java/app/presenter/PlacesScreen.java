package app.presenter;

import app.state.StateValue;

import app.map.MapViewModel;

import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;

import app.places.PlacesView;

/**
 * Places screen contract built on top of PlacesView.
 */
public interface PlacesScreen extends PlacesView {
    StateValue getProgressState();
    void onStart();
    RouteListItemModel getSearchState();
    ParkingSpotListItemModel getToolbarState();
    void setTheme(MapViewModel controller);
}
