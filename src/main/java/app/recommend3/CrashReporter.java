/*
 * Implements RecommendViewModel with inert behavior. Every observable starts at its default (null
 * fields, false booleans), and nothing in this class sets them. The action methods do nothing, and
 * consumeRegulationsRequest always returns true. saveState only rejects a null bundle and writes
 * nothing into it, so restoreState has nothing to read back.
 */
package app.recommend3;

import app.map.MapViewModel;

import app.recommend.RecommendViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class CrashReporter implements RecommendViewModel {
    /**
     * The fields are final, but the getters hand out these live objects, so any holder can change
     * their values.
     */
    public final ObservableField generalInfo = new ObservableField();
    public final ObservableBoolean sendLinkAvailable = new ObservableBoolean();
    public final ObservableField recommendees = new ObservableField();
    public final ObservableField rewardInfo = new ObservableField();
    public final ObservableField recommendationLink = new ObservableField();
    public final ObservableBoolean failedToRetrieveData = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField regulations = new ObservableField();
    public final ObservableBoolean regulationsVisible = new ObservableBoolean();

    /**
     * Ignores the bundle, matching saveState, which stores nothing.
     */
    @Override // app.recommend.RecommendViewModel
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override // app.recommend.RecommendViewModel
    public void loadRecommendations() {
    }

    @Override // app.recommend.RecommendViewModel
    public void refresh() {
    }

    @Override // app.recommend.RecommendViewModel
    public void showRegulations() {
    }

    /**
     * The listener is not stored, so no actions are ever reported to it.
     */
    @Override // app.recommend.RecommendViewModel
    public void setActionListener(MapViewModel listener) {
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableField getGeneralInfo() {
        return this.generalInfo;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableField getRecommendees() {
        return this.recommendees;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableField getRewardInfo() {
        return this.rewardInfo;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableBoolean getSendLinkAvailable() {
        return this.sendLinkAvailable;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableField getRecommendationLink() {
        return this.recommendationLink;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableBoolean getFailedToRetrieveData() {
        return this.failedToRetrieveData;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableBoolean getLoading() {
        return this.loading;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableField getRegulations() {
        return this.regulations;
    }

    @Override // app.recommend.RecommendViewModel
    public ObservableBoolean getRegulationsVisible() {
        return this.regulationsVisible;
    }

    /**
     * Always true, with no side effect and whatever the state.
     */
    @Override // app.recommend.RecommendViewModel
    public boolean consumeRegulationsRequest() {
        return true;
    }

    @Override // app.recommend.RecommendViewModel
    public void openUrl(String url) {
    }

    /**
     * Rejects a null bundle; a non-null one is left unchanged.
     */
    @Override // app.recommend.RecommendViewModel
    public void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // app.recommend.RecommendViewModel
    public void onClose() {
    }
}
