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
    androidx.databinding.q_2 getCount();

    androidx.databinding.p_2 getHintIconId();

    androidx.databinding.p_2 getHintText();

    /**
     * The listener runs when the user asks to retry after a failed load.
     */
    void setOnRetryListener(Function0 onRetryListener);

    androidx.databinding.p_2 getAccelerationText();

    androidx.databinding.p_2 getAverageSpeedText();

    androidx.databinding.p_2 getDecelerationText();

    androidx.databinding.p_2 getDistractionText();

    androidx.databinding.p_2 getFatigueText();

    androidx.databinding.p_2 getMaxSpeedText();

    androidx.databinding.p_2 getPenaltyText();

    androidx.databinding.p_2 getRankText();

    androidx.databinding.p_2 getRatingText();

    androidx.databinding.p_2 getScoreText();

    androidx.databinding.p_2 getSpeedingText();

    androidx.databinding.p_2 getTrendText();

    androidx.databinding.p_2 getTripDateText();

    androidx.databinding.p_2 getTripDistanceText();

    androidx.databinding.p_2 getTripDurationText();

    androidx.databinding.p_2 getTripNameText();

    /**
     * Flags for the empty, expanded, loading and visible states of the panel.
     */
    androidx.databinding.m isEmpty();

    androidx.databinding.m isExpanded();

    androidx.databinding.m isLoading();

    androidx.databinding.m isVisible();

    void refreshTrip();

    androidx.databinding.r_2 getAlternativeRouteState();

    androidx.databinding.r_2 getProgress();

    androidx.databinding.r_2 getSelectedIndex();

    /**
     * Hands the details the trip model whose values fill these fields.
     */
    void setTripModel(TripDetailsModel tripDetailsModel);
}
