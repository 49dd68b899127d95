/*
 * Supplies a fixed, inert LocationMenuModel. The observables start with sample text, a false icon
 * flag and visibility 0, and every click handler, setUserActionListener and dispose do nothing.
 * Since nothing updates the fields afterwards, a view bound to it shows the same content for its
 * whole life.
 */
package map.locationmenu;

import app.map.MapActivityController;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class LocationMenuPlaceholderModel implements LocationMenuModel {

    public final ObservableField addressText;

    public final ObservableField coordinatesText;

    public final ObservableBoolean iconVisible;

    public final ObservableField shareLabelText;

    public final ObservableInt visibility;

    public LocationMenuPlaceholderModel() {
        this.coordinatesText = new ObservableField("12.34, 56.78");
        this.addressText = new ObservableField("Hetma\u0144ska");
        this.shareLabelText = new ObservableField("Udost\u0119pnij lokalizacj\u0119");
        this.iconVisible = new ObservableBoolean();
        // ObservableInt defaults to 0, which is View.VISIBLE, so the menu shows; the presenter may
        // instead start at 8.
        this.visibility = new ObservableInt();
    }

    @Override
    public final ObservableInt getVisibility() {
        return this.visibility;
    }

    @Override
    public final void onAddToFavoritesClicked() {
    }

    @Override
    public final void onNavigateClicked() {
    }

    @Override
    public final void onShareLocationClicked() {
    }

    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final ObservableField getCoordinates() {
        return this.coordinatesText;
    }

    @Override
    public final void onSearchAroundClicked() {
    }

    @Override
    public final ObservableField getShareLabel() {
        return this.shareLabelText;
    }

    @Override
    public final ObservableBoolean getIcon() {
        return this.iconVisible;
    }

    @Override
    public final ObservableField getAddress() {
        return this.addressText;
    }

    @Override
    public final void onSendPointClicked() {
    }

    @Override
    public final void setUserActionListener(MapActivityController carType2) {
    }

    @Override
    public final void dispose() {
    }
}
