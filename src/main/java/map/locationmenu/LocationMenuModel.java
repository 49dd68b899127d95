package map.locationmenu;

import map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Contract between the location menu view and its backing model; the view binds to the observables
 * and forwards each click to the matching handler.
 */
public interface LocationMenuModel {
    ObservableInt getVisibility();

    void onAddToFavoritesClicked();

    void onNavigateClicked();

    void onShareLocationClicked();

    void onCloseClicked();

    ObservableField getCoordinates();

    void onSearchAroundClicked();

    ObservableField getShareLabel();

    ObservableBoolean getIcon();

    ObservableField getAddress();

    void onSendPointClicked();

    void setUserActionListener(MapPresenter2 mapPresenter2);

    void dispose();
}
