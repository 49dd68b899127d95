/*
 * Holds the observable values that a trip-details binding reads, exposed through the
 * TripDetailsBindings getters. Each getter always returns the same field instance, so a binding
 * keeps observing one object and sees every change written through it. The class itself never
 * writes to any of these fields. Until something writes them, text fields hold null, booleans
 * false and numbers 0. Field names do not match the getters that return them, so find the getter
 * before changing a field.
 */
package app.lannetra;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import belvador.ui.TripDetailsModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TripViewModel implements TripDetailsBindings {

    /**
     * Returned by isEmpty.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Returned by getTripDurationText.
     */
    public final ObservableField<String> tripName = new ObservableField<>();
    /**
     * Returned by getRankText.
     */
    public final ObservableField<String> tripDistance = new ObservableField<>();
    /**
     * Returned by getDistractionText.
     */
    public final ObservableField<String> tripDuration = new ObservableField<>();
    /**
     * Returned by getHintText.
     */
    public final ObservableField<String> tripSpeed = new ObservableField<>();
    /**
     * Returned by getSpeedingText.
     */
    public final ObservableField<String> tripRating = new ObservableField<>();
    /**
     * Returned by getAverageSpeedText.
     */
    public final ObservableField<String> tripHint = new ObservableField<>();
    /**
     * Returned by getMaxSpeedText.
     */
    public final ObservableField<String> tripStart = new ObservableField<>();
    /**
     * Returned by getRatingText.
     */
    public final ObservableField<String> tripEnd = new ObservableField<>();
    /**
     * Returned by getFatigueText.
     */
    public final ObservableField<String> tripSpeedLimit = new ObservableField<>();
    /**
     * Returned by getHintIconId, so it holds an icon id rather than text.
     */
    public final ObservableField<Integer> tripFuel = new ObservableField<>();
    /**
     * Returned by getTripNameText.
     */
    public final ObservableField<String> tripCost = new ObservableField<>();
    /**
     * Returned by getPenaltyText.
     */
    public final ObservableField<String> tripWarning = new ObservableField<>();
    /**
     * Returned by getDecelerationText.
     */
    public final ObservableField<String> tripNotice = new ObservableField<>();
    /**
     * Returned by getAccelerationText.
     */
    public final ObservableField<String> tripTolerance = new ObservableField<>();
    /**
     * Returned by isLoading, not by the field named loading.
     */
    public final ObservableBoolean tripActive = new ObservableBoolean();
    /**
     * Returned by getAlternativeRouteState.
     */
    public final ObservableFloat tripItems = new ObservableFloat();
    /**
     * Returned by getSelectedIndex.
     */
    public final ObservableInt tripEvents = new ObservableInt();
    /**
     * Returned by getTripDateText.
     */
    public final ObservableField<String> tripElse = new ObservableField<>();
    /**
     * Returned by getTrendText.
     */
    public final ObservableField<String> tripStops = new ObservableField<>();
    /**
     * Returned by getTripDistanceText.
     */
    public final ObservableField<String> tripRoutes = new ObservableField<>();
    /**
     * Returned by getScoreText.
     */
    public final ObservableField<String> tripSegments = new ObservableField<>();
    /**
     * Returned by isVisible.
     */
    public final ObservableBoolean tripVisible = new ObservableBoolean();
    /**
     * Returned by isExpanded.
     */
    public final ObservableBoolean tripSelected = new ObservableBoolean();
    /**
     * Returned by getCount.
     */
    public final ObservableInt tripMarkers = new ObservableInt();
    /**
     * Returned by getProgress.
     */
    public final ObservableInt tripLines = new ObservableInt();

    @Override
    public ObservableFloat getAlternativeRouteState() {
        return tripItems;
    }

    @Override
    public ObservableField<String> getTripDistanceText() {
        return tripRoutes;
    }

    @Override
    public ObservableField<String> getTripDurationText() {
        return tripName;
    }

    @Override
    public ObservableField<String> getAverageSpeedText() {
        return tripHint;
    }

    @Override
    public ObservableField<String> getMaxSpeedText() {
        return tripStart;
    }

    @Override
    public ObservableField<String> getScoreText() {
        return tripSegments;
    }

    @Override
    public ObservableField<String> getPenaltyText() {
        return tripWarning;
    }

    @Override
    public ObservableField<String> getRatingText() {
        return tripEnd;
    }

    @Override
    public void setOnRetryListener(Function0 listener) {
    }

    @Override
    public ObservableField<String> getTripNameText() {
        return tripCost;
    }

    @Override
    public ObservableBoolean isLoading() {
        return tripActive;
    }

    @Override
    public void setTripModel(TripDetailsModel tripModel) {
        Intrinsics.checkNotNullParameter(tripModel, "tripModel");
    }

    @Override
    public ObservableField<String> getTripDateText() {
        return tripElse;
    }

    @Override
    public ObservableField<String> getHintText() {
        return tripSpeed;
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean consumeRegulationsRequest() {
        return true;
    }

    @Override
    public ObservableBoolean isEmpty() {
        return loading;
    }

    @Override
    public ObservableField<Integer> getHintIconId() {
        return tripFuel;
    }

    @Override
    public ObservableInt getProgress() {
        return tripLines;
    }

    @Override
    public ObservableField<String> getSpeedingText() {
        return tripRating;
    }

    @Override
    public ObservableField<String> getAccelerationText() {
        return tripTolerance;
    }

    @Override
    public ObservableInt getSelectedIndex() {
        return tripEvents;
    }

    @Override
    public ObservableField<String> getDecelerationText() {
        return tripNotice;
    }

    @Override
    public ObservableField<String> getDistractionText() {
        return tripDuration;
    }

    @Override
    public ObservableBoolean isVisible() {
        return tripVisible;
    }

    @Override
    public ObservableBoolean isExpanded() {
        return tripSelected;
    }

    @Override
    public ObservableField<String> getFatigueText() {
        return tripSpeedLimit;
    }

    @Override
    public ObservableInt getCount() {
        return tripMarkers;
    }

    @Override
    public void refreshTrip() {
    }

    @Override
    public ObservableField<String> getRankText() {
        return tripDistance;
    }

    @Override
    public ObservableField<String> getTrendText() {
        return tripStops;
    }
}
