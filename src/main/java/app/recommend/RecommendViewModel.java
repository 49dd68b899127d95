package app.recommend;

import app.map.MapViewModel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Screen model for recommending the app: exposes observable fields for binding plus load, refresh,
 * state save and navigation actions.
 */
public interface RecommendViewModel {

    void loadRecommendations();

    void openUrl(String url);

    /**
     * Returns whether regulations were requested and clears the request, so each request is
     * handled once.
     */
    boolean consumeRegulationsRequest();

    ObservableField getRecommendationLink();

    ObservableField getGeneralInfo();

    void onClose();

    ObservableBoolean getSendLinkAvailable();

    ObservableBoolean getLoading();

    void setActionListener(MapViewModel actionListener);

    ObservableField getRegulations();

    void restoreState(Bundle savedInstanceState);

    ObservableField getRecommendees();

    ObservableField getRewardInfo();

    void saveState(Bundle outState);

    void showRegulations();

    ObservableBoolean getRegulationsVisible();

    void refresh();

    ObservableBoolean getFailedToRetrieveData();

    // ---- Names used by RecommendationView.

    /** The general info text (HTML) shown under the title. */
    default ObservableField getDescription() {
        return getGeneralInfo();
    }

    /** The reward info, shown as the screen title. */
    default ObservableField getTitle() {
        return getRewardInfo();
    }

    default ObservableBoolean getShareEnabled() {
        return getSendLinkAvailable();
    }

    /** True once the recommendees list has arrived. */
    default ObservableBoolean getRecommendeesLoaded() {
        return LoadedFlag.of(getRecommendees());
    }

    /** True once the recommendation link has arrived. */
    default ObservableBoolean getLinkLoaded() {
        return LoadedFlag.of(getRecommendationLink());
    }

    // ---- Names used by com.welrira.recommendation.RecommendationFragment (typed for Kotlin).

    /** The recommendation link. */
    @SuppressWarnings("unchecked")
    default ObservableField<String> recommendationLink() {
        return (ObservableField<String>) getRecommendationLink();
    }

    /** The text describing the link to share: the general information text. */
    @SuppressWarnings("unchecked")
    default ObservableField<String> shareLinkDescription() {
        return (ObservableField<String>) getGeneralInfo();
    }

    /** The recommendation regulations, null until loaded. */
    @SuppressWarnings("unchecked")
    default ObservableField<RecommendationsRegulations> regulations() {
        return (ObservableField<RecommendationsRegulations>) getRegulations();
    }

    /** Whether the regulations panel is shown. */
    default ObservableBoolean regulationsVisible() {
        return getRegulationsVisible();
    }

    /** The recommendees so far, null until loaded. */
    @SuppressWarnings("unchecked")
    default ObservableField<RecommendeesData> recommendees() {
        return (ObservableField<RecommendeesData>) getRecommendees();
    }

    /** Changes when a refresh brought data: the recommendees field is set by each load. */
    default ObservableField refreshCompleted() {
        return getRecommendees();
    }

    /** Set when a refresh failed. */
    default ObservableBoolean refreshFailed() {
        return getFailedToRetrieveData();
    }

    /** The user asked for a refresh. */
    default void onRefresh() {
        refresh();
    }

    /** Opens the regulations' web page. */
    default void openRegulationsUrl(String url) {
        openUrl(url);
    }

    /** First load of a new screen (no saved state). */
    default void initialize() {
        loadRecommendations();
    }
}
