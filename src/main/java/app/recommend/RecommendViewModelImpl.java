/*
 * Holds the recommendation screen's state as observable fields that bindings watch, and starts the
 * loads that fill them. loadRecommendations and refresh clear the failure flag, raise the loading
 * flag and launch LoadRecommendationsCoroutine in a scope on the default dispatcher. The
 * coroutines in this package that copy a response or record a failure clear the loading flag.
 * saveState and restoreState round-trip every field through a Bundle under matching keys.
 * showRegulations raises the regulations panel flag; consumeRegulationsRequest or a back press
 * clears it.
 */
package app.recommend;

import app.cache.scope.NcsScope;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.map.MapActivityController;
import app.map.MapViewModel;
import app.net.api.DeferredTaskFactory;
import app.ui2.Switchable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.map.mvvm.CloseRecommendToFriends;

public final class RecommendViewModelImpl implements Switchable, RecommendViewModel, com.welrira.ui.FragmentBackPressedHandler {
    public static final Logger logger = LoggerFactory.getLogger(RecommendViewModelImpl.class);
    /**
     * Null until setActionListener runs; onClose does nothing while it is null.
     */
    public MapViewModel actionListener;
    public final DeferredTaskFactory repository;
    public final RecommendContext context;
    public final ObservableField recommendationLink;
    public final ObservableBoolean sendLinkOptionAvailable;
    public final ObservableField recommendees;
    public final ObservableField rewardInfo;
    public final ObservableField generalInfo;
    public final ObservableBoolean failedToRetrieveData;
    public final ObservableBoolean retrievingDataInProgress;
    public final ObservableField regulations;
    public final ObservableBoolean regulationsVisible;
    public final NcsScope scope;

    public RecommendViewModelImpl(DeferredTaskFactory repository, RecommendContext context) {
        this.repository = repository;
        this.context = context;
        recommendationLink = new ObservableField();
        sendLinkOptionAvailable = new ObservableBoolean();
        recommendees = new ObservableField();
        rewardInfo = new ObservableField();
        generalInfo = new ObservableField();
        failedToRetrieveData = new ObservableBoolean();
        // Starts true, so a new screen shows loading before the first load is even launched.
        retrievingDataInProgress = new ObservableBoolean(true);
        regulations = new ObservableField();
        regulationsVisible = new ObservableBoolean(false);
        // Coroutines launched in this scope run on the default dispatcher.
        scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());
    }

    @Override
    public final ObservableField getRecommendationLink() {
        return this.recommendationLink;
    }

    @Override
    public final ObservableBoolean getSendLinkAvailable() {
        return this.sendLinkOptionAvailable;
    }

    @Override
    public final ObservableBoolean getFailedToRetrieveData() {
        return this.failedToRetrieveData;
    }

    @Override
    public final ObservableBoolean getLoading() {
        return this.retrievingDataInProgress;
    }

    @Override
    public final ObservableField getRecommendees() {
        return this.recommendees;
    }

    @Override
    public final ObservableField getRewardInfo() {
        return this.rewardInfo;
    }

    @Override
    public final ObservableField getGeneralInfo() {
        return this.generalInfo;
    }

    @Override
    public final ObservableField getRegulations() {
        return this.regulations;
    }

    @Override
    public final ObservableBoolean getRegulationsVisible() {
        return this.regulationsVisible;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Bundle.getString yields null and getBoolean false for a missing key, so restoring from a
        // Bundle without these entries turns the initially true loading flag false.
        this.recommendationLink.set(bundle.getString("recommendationLink"));
        this.sendLinkOptionAvailable.set(bundle.getBoolean("sendLinkOptionAvailable"));
        this.recommendees.set(widgets.UiComponents.getParcelableCompat(bundle, "recommendeesData", RecommendeesData.class));
        this.rewardInfo.set(bundle.getString("rewardInfo"));
        this.generalInfo.set(bundle.getString("generalInfo"));
        this.failedToRetrieveData.set(bundle.getBoolean("failedToRetrieveData"));
        this.retrievingDataInProgress.set(bundle.getBoolean("retrievingDataInProgress"));
        this.regulations.set(widgets.UiComponents.getParcelableCompat(bundle, "regulations", RecommendationsRegulations.class));
        this.regulationsVisible.set(bundle.getBoolean("regulationsVisible"));
    }

    @Override
    public final void saveState(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
        // Each key here must match the one restoreState reads; renaming one on only one side drops
        // that field on restore without any error.
        bundle.putString("recommendationLink", (String) this.recommendationLink.get());
        bundle.putBoolean("sendLinkOptionAvailable", this.sendLinkOptionAvailable.get());
        // The cast works because this field holds a RecommendeesData, which is Parcelable, or
        // null; the regulations field below is handled the same way.
        bundle.putParcelable("recommendeesData", (Parcelable) this.recommendees.get());
        bundle.putString("rewardInfo", (String) this.rewardInfo.get());
        bundle.putString("generalInfo", (String) this.generalInfo.get());
        bundle.putBoolean("failedToRetrieveData", this.failedToRetrieveData.get());
        bundle.putBoolean("retrievingDataInProgress", this.retrievingDataInProgress.get());
        bundle.putParcelable("regulations", (Parcelable) this.regulations.get());
        bundle.putBoolean("regulationsVisible", this.regulationsVisible.get());
    }

    @Override
    public final void loadRecommendations() {
        this.failedToRetrieveData.set(false);
        this.retrievingDataInProgress.set(true);
        // Same steps as refresh: the failure flag is cleared before launching, so a retried load
        // no longer shows the earlier error.
        NcsScope.launchInScope(this.scope, null, new LoadRecommendationsCoroutine(this, null), 3);
    }

    @Override
    public final boolean consumeRegulationsRequest() {
        // Reads and clears in one call: with the panel open it returns true and closes the panel,
        // and a second call then returns false.
        ObservableBoolean visible = this.regulationsVisible;
        boolean previousValue = visible.get();
        visible.set(false);
        return previousValue;
    }

    @Override
    public final void refresh() {
        this.failedToRetrieveData.set(false);
        this.retrievingDataInProgress.set(true);
        NcsScope.launchInScope(this.scope, null, new LoadRecommendationsCoroutine(this, null), 3);
    }

    @Override
    public final void showRegulations() {
        this.regulationsVisible.set(true);
    }

    @Override
    public final void openUrl(String str) {
        RecommendContext $this$r = this.context;
        // A null url is only logged through RecommendContext's logger, and no activity is started.
        if (str == null) {
            RecommendContext.logger.warn("Trying to open url but it's null");
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        intent.addFlags(268435456);
        $this$r.context.startActivity(intent);
    }

    @Override
    public final void onClose() {
        MapViewModel mapViewModel = this.actionListener;
        if (mapViewModel != null) {
            MapActivityController mapActivityController = mapViewModel.userActionListener;
            // The map view model's listener is a late-initialized property; reading it before it
            // is assigned throws UninitializedPropertyAccessException.
            if (mapActivityController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            mapActivityController.dispatchEvent(new CloseRecommendToFriends());
        }
    }

    @Override
    public final void setActionListener(MapViewModel mapViewModel) {
        this.actionListener = mapViewModel;
    }

    /**
     * Back press on the recommendation screen: an open regulations panel is closed and the press
     * consumed; otherwise it is not consumed.
     */
    public final boolean handleBackPressed() {
        return consumeRegulationsRequest();
    }
}
