package map.locationmenu;

import app.map.MapActivityController;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Contract between LocationMenuView and its model. The view observes the five observables while
 * attached and forwards each click to the matching handler. setUserActionListener supplies where
 * actions go, and dispose releases what the model subscribed to.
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

    void setUserActionListener(MapActivityController mapPresenter2);

    void dispose();
}
