package app.recommend3;

import app.map.MapViewModel;

import app.recommend.RecommendViewModel;

import Uf.Intrinsics;

import android.os.Bundle;

import androidx.databinding.m;
import androidx.databinding.p_2;

/**
 * A RecommendViewModel with fixed state. Its action methods do nothing, and this class never
 * writes any of the observable fields. Views bound to it therefore only ever see the fields'
 * initial values.
 */
public final class CrashReporter implements RecommendViewModel {
    public final p_2 generalInfo = new p_2();
    public final m sendLinkAvailable = new m();
    public final p_2 recommendees = new p_2();
    public final p_2 rewardInfo = new p_2();
    public final p_2 recommendationLink = new p_2();
    public final m failedToRetrieveData = new m();
    public final m loading = new m();
    public final p_2 regulations = new p_2();
    public final m regulationsVisible = new m();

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

    @Override // app.recommend.RecommendViewModel
    public void setActionListener(MapViewModel listener) {
    }

    @Override // app.recommend.RecommendViewModel
    public p_2 getGeneralInfo() {
        return this.generalInfo;
    }

    @Override // app.recommend.RecommendViewModel
    public p_2 getRecommendees() {
        return this.recommendees;
    }

    @Override // app.recommend.RecommendViewModel
    public p_2 getRewardInfo() {
        return this.rewardInfo;
    }

    @Override // app.recommend.RecommendViewModel
    public m getSendLinkAvailable() {
        return this.sendLinkAvailable;
    }

    @Override // app.recommend.RecommendViewModel
    public p_2 getRecommendationLink() {
        return this.recommendationLink;
    }

    @Override // app.recommend.RecommendViewModel
    public m getFailedToRetrieveData() {
        return this.failedToRetrieveData;
    }

    @Override // app.recommend.RecommendViewModel
    public m getLoading() {
        return this.loading;
    }

    @Override // app.recommend.RecommendViewModel
    public p_2 getRegulations() {
        return this.regulations;
    }

    @Override // app.recommend.RecommendViewModel
    public m getRegulationsVisible() {
        return this.regulationsVisible;
    }

    /**
     * Always returns true, whatever the regulations fields hold.
     */
    @Override // app.recommend.RecommendViewModel
    public boolean consumeRegulationsRequest() {
        return true;
    }

    @Override // app.recommend.RecommendViewModel
    public void openUrl(String url) {
    }

    /**
     * Only checks that outState is non-null. Nothing is put into the bundle, so restoreState gets
     * nothing back from this class.
     */
    @Override // app.recommend.RecommendViewModel
    public void saveState(Bundle outState) {
        Intrinsics.g(outState, "outState");
    }

    @Override // app.recommend.RecommendViewModel
    public void onClose() {
    }
}
