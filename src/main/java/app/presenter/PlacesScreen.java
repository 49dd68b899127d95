/*
 * Extends PlacesView with a progress SnapshotStateList, item models for search and toolbar state,
 * a start hook and a theme setter taking a MapViewModel.
 */
package app.presenter;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.map.MapViewModel;

import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;

import app.places.PlacesView;

public interface PlacesScreen extends PlacesView {
    SnapshotStateList getProgressState();
    void onStart();
    RouteListItemModel getSearchState();
    ParkingSpotListItemModel getToolbarState();
    void setTheme(MapViewModel controller);
}
