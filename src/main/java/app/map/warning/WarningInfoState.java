package app.map.warning;

import app.map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import app.map3.WarningDataModel;

/**
 * Observable fields for the warning info panel, filled by bind and read through data binding.
 */
public interface WarningInfoState {
    void bind(WarningDataModel apiModel);

    ObservableBoolean getHasText();

    ObservableBoolean getHasType();

    ObservableField getText();

    ObservableDouble getValue();

    ObservableBoolean getValueVisible();

    ObservableField getWarningId();

    ObservableField getWarningType();

    void onCloseClicked();

    void setListener(MapPresenter2 listener);

    /** Sends the panel's close taps to the map screen's controller (the map view model binds it). */
    void bind(app.map.MapActivityController controller);
}
