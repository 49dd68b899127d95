/*
 * Supplies fixed parking-panel state: a constant title and both buttons visible, with bind,
 * release and every button action left empty. The view can therefore render with no map presenter
 * and no listened items.
 */
package app.parking.panel;

import app.map.MapViewModel;
import app.map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class PlaceholderParkingViewModel implements ParkingViewModel {
    public final ObservableField title = new ObservableField("Current location");
    /**
     * Both start true and nothing in this class changes them, so a view using this model shows
     * both buttons.
     */
    public final ObservableBoolean findParkingVisible = new ObservableBoolean(true);
    public final ObservableBoolean payVisible = new ObservableBoolean(true);

    @Override
    public final void bind(MapPresenter2 userActionListener, MapViewModel controller) {
    }

    @Override
    public final ObservableBoolean getFindParkingVisible() {
        return this.findParkingVisible;
    }

    @Override
    public final ObservableBoolean getPayVisible() {
        return this.payVisible;
    }

    @Override
    public final ObservableField getTitle() {
        return this.title;
    }

    @Override
    public final void onCloseApp() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onFindParking() {
    }

    @Override
    public final void onPayForParking() {
    }

    @Override
    public final void onSaveStop() {
    }

    @Override
    public final void release() {
    }
}
