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

    /** The state the bar's view reports its show/hide animation to (this object). */
    default GpsBarState getState() {
        return this;
    }

    /**
     * The bar's show/hide animation ended (true) or started (false). States that keep no
     * animation state ignore it.
     */
    default void setIdle(boolean idle) {
    }

    /** A tap on the bar: the same as {@link #onActionClick}. */
    default void handleClick() {
        onActionClick();
    }
}
