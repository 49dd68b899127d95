package models;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.LocationFix;
import app.speed.SpeedLimitInfo;
import app.speed.SpeedLimitListener;
import location3.LocationConsumer;

/**
 * Observable location and guidance values shown by the car UI (see
 * app.navigation.CarLocationModel). The model listens to location fixes and to speed-limit
 * updates; the listener callbacks are handed on to the model's own names.
 */
public interface LocationModel extends LocationConsumer, SpeedLimitListener {
    ObservableInt getTitle();

    ObservableField getGuidance();

    ObservableField getAlternateGuidance();

    ObservableField getSpeedLimit();

    ObservableBoolean getLocationFlag();

    boolean isDirty();

    void setDirty(boolean isDirty);

    /** Stops listening to both sources. */
    void dispose();

    void onLocationChanged(LocationFix location);

    void onPause();

    void onRouteChanged(SpeedLimitInfo speedLimitInfo);

    @Override
    default void onLocation(LocationFix locationFix) {
        onLocationChanged(locationFix);
    }

    @Override
    default void onStop() {
        onPause();
    }

    @Override
    default void onSpeedLimitInfo(SpeedLimitInfo data) {
        onRouteChanged(data);
    }
}
