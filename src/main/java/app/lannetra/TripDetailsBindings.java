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

    /** Same as {@link #tripsDetailsAvailable()}, as a property for Kotlin callers. */
    default androidx.databinding.ObservableBoolean getTripsDetailsAvailable() {
        return tripsDetailsAvailable();
    }

    void refreshTrip();

    androidx.databinding.ObservableFloat getAlternativeRouteState();

    androidx.databinding.ObservableInt getProgress();

    androidx.databinding.ObservableInt getSelectedIndex();

    /**
     * Hands the details the trip model whose values fill these fields.
     */
    void setTripModel(TripDetailsModel tripDetailsModel);

    /** Called once the details panel has finished hiding; panels that need no follow-up keep this. */
    default void onPanelHidden() {
    }

    // Names the map panel binding (app.ui.binding2.MapPanelBinding) reads. That binding registers the
    // same 17 observable slots as RouteInfoBinding, so each name answers the field RouteInfoBinding
    // reads in the same slot.

    /** Slot 10: the trip date line. */
    default androidx.databinding.ObservableField getDistanceText() {
        return getTripDateText();
    }

    /** Slot 11: the background resource id of the score circle. */
    default androidx.databinding.ObservableField getBackgroundResId() {
        return getTripDistanceText();
    }

    /** Slot 12: whether the content container is shown. */
    default androidx.databinding.ObservableBoolean getRefreshVisible() {
        return isExpanded();
    }

    /** Slot 13: the rating text. */
    default androidx.databinding.ObservableField getDateText() {
        return getRatingText();
    }

    /** Slot 14: cross-fade between the two route icons. */
    default androidx.databinding.ObservableFloat getIconAlpha() {
        return getAlternativeRouteState();
    }

    /** Slot 15: the max-speed text. */
    default androidx.databinding.ObservableField getDecelerationLabel() {
        return getMaxSpeedText();
    }

    /** Slot 16: the loading flag, which switches rows to two lines. */
    default androidx.databinding.ObservableBoolean getExpanded() {
        return isLoading();
    }
}
