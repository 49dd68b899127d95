package app.presenter;

import app.di.RouteMenuListener;
import app.di.RouteSettingsDialogData;
import app.favourites.RouteListItemModel;
import app.route5.SavedRoute;

/**
 * Presenter of the saved-routes menu: the list header and message row it shows, the listener it
 * reports to, and the actions the menu offers (route details, close).
 */
public interface PresenterContract {
    RouteListItemModel getMessageState();

    void attachListener(RouteMenuListener listener);

    androidx.compose.runtime.snapshots.SnapshotStateList getHeaderState();

    void onClose();

    void showRouteDetails(SavedRoute route, RouteSettingsDialogData settingsData);

    void closeMenu();
}
