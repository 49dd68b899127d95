package app.lannetra;

import app.ui2.Switchable;
import belvador.ui.TripDetailsModel;
import kotlin.jvm.functions.Function0;

/**
 * Observable fields the trip details screen binds to, plus the actions it may trigger.
 */
public interface TripDetailsBindings extends Switchable {
    void clear();

    /**
     * Observable trip count for the details view.
     */
    androidx.databinding.ObservableInt getCount();

    androidx.databinding.ObservableField getHintIconId();

    androidx.databinding.ObservableField getHintText();

    /**
     * The listener runs when the user asks to retry after a failed load.
     */
    void setOnRetryListener(Function0 onRetryListener);

    androidx.databinding.ObservableField getAccelerationText();

    androidx.databinding.ObservableField getAverageSpeedText();

    androidx.databinding.ObservableField getDecelerationText();

    androidx.databinding.ObservableField getDistractionText();

    androidx.databinding.ObservableField getFatigueText();

    androidx.databinding.ObservableField getMaxSpeedText();

    androidx.databinding.ObservableField getPenaltyText();

    androidx.databinding.ObservableField getRankText();

    androidx.databinding.ObservableField getRatingText();

    androidx.databinding.ObservableField getScoreText();

    androidx.databinding.ObservableField getSpeedingText();

    androidx.databinding.ObservableField getTrendText();

    androidx.databinding.ObservableField getTripDateText();

    androidx.databinding.ObservableField getTripDistanceText();

    androidx.databinding.ObservableField getTripDurationText();

    androidx.databinding.ObservableField getTripNameText();

    /**
     * Flags for the empty, expanded, loading and visible states of the panel.
     */
    androidx.databinding.ObservableBoolean isEmpty();

    androidx.databinding.ObservableBoolean isExpanded();

    androidx.databinding.ObservableBoolean isLoading();

    androidx.databinding.ObservableBoolean isVisible();

    /**
     * True while trip details are available to show; the same flag as {@link #isVisible()}.
     */
    default androidx.databinding.ObservableBoolean tripsDetailsAvailable() {
        return isVisible();
    }

    void refreshTrip();

    androidx.databinding.ObservableFloat getAlternativeRouteState();

    androidx.databinding.ObservableInt getProgress();

    androidx.databinding.ObservableInt getSelectedIndex();

    /**
     * Hands the details the trip model whose values fill these fields.
     */
    void setTripModel(TripDetailsModel tripDetailsModel);
}
