package app.gps2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Observables a GPS bar view binds to, plus its click handler.
 */
public interface GpsBarState {
    ObservableField<String> getText();

    ObservableBoolean getActionEnabled();

    ObservableBoolean getBarVisible();

    ObservableBoolean getActionVisible();

    void onActionClick();

    ObservableInt getIcon();
}
