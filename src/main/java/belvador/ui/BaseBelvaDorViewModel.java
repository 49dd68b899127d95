/*
 * Holds the shared load cycle and bound UI state of a dashboard screen; subclasses supply the
 * resources, content clearing, trip display and fetch choice. loadData runs one load at a time,
 * guarded by initialized. It either builds the screen from cached data at once or asks the
 * service, passing DashboardDataCallback for success and FailureAction for failure. onLoadSuccess
 * and FailureAction end a load by clearing initialized and the loading flags, and FailureAction
 * may retry. showState shows a status panel whose button runs, through runStateAction, the action
 * mapped to that status.
 */
package belvador.ui;

import android.content.Context;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.dispatch3.DispatchAdapter;

import app.galbezo.BelvaDorPresenter;

import com.welrira.ubi.belvador.BelvaDorMarker;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ubi.drivinganalysis.LifecycleManager;

public abstract class BaseBelvaDorViewModel {
    public static final Logger logger = LoggerFactory.getLogger(BaseBelvaDorViewModel.class);
    public final Context context;
    public final BelvaDorMarker service;
    /**
     * Cache of the last dashboard and trips; readers in these files take its lock.
     */
    public final DashboardStore cache;
    public final BelvaDorPresenter navigator;
    public final ObservableBoolean refreshing;
    public final ObservableBoolean showError;
    public final ObservableBoolean loading;
    public final ObservableInt iconRes;
    public final ObservableInt titleRes;
    public final ObservableField messageText;
    public final ObservableInt buttonRes;
    public final ObservableField errorRes;
    /**
     * Count of failed loads since the last success or initialize; FailureAction retries while it
     * is below 3.
     */
    public final AtomicInteger retryCount;
    /**
     * True while a load is running; loadData returns at once while it is set.
     */
    public final AtomicBoolean initialized;
    /**
     * Set when a refresh was asked for, so that a failure of that load shows an error message.
     * Cleared at the end of each load.
     */
    public final AtomicBoolean forceRefresh;
    /**
     * Status last passed to showState; null until the first call.
     */
    public final AtomicReference currentState;
    // action run for the shown status when its button is pressed
    public final Object stateActions;

    public BaseBelvaDorViewModel(Context context, BelvaDorMarker service, DashboardStore cache, BelvaDorPresenter navigator) {
        this.context = context;
        this.service = service;
        this.cache = cache;
        this.navigator = navigator;
        // The refresh spinner shows from the start, before the first load.
        this.refreshing = new ObservableBoolean(true);
        this.showError = new ObservableBoolean(false);
        this.loading = new ObservableBoolean(false);
        this.iconRes = new ObservableInt(2131231962);
        this.titleRes = new ObservableInt(2131952058);
        this.messageText = new ObservableField();
        this.buttonRes = new ObservableInt(2131953218);
        this.errorRes = new ObservableField();
        this.retryCount = new AtomicInteger(0);
        this.initialized = new AtomicBoolean(false);
        this.forceRefresh = new AtomicBoolean(false);
        this.currentState = new AtomicReference<>();
        // Only NO_DATA and NEED_REFRESH have entries; runStateAction falls back to a refresh for
        // any other status.
        Pair[] actions = new Pair[2];
        actions[0] = new Pair(BelvaDorStatus.NO_DATA, new DispatchAdapter(1, this, BaseBelvaDorViewModel.class, "openTripPlanner", "openTripPlanner(Z)V", 0, 12));
        actions[1] = new Pair(BelvaDorStatus.NEED_REFRESH, new DispatchAdapter(1, this, BaseBelvaDorViewModel.class, "requestRefresh", "requestRefresh(Z)V", 0, 13));
        this.stateActions = MapsKt.mapOf(actions);
    }

    public final void onLoadSuccess() {
        logger.debug("commonSuccessAction");
        // Ends a load. The retry budget is full again, and initialized is cleared so the next
        // loadData is not skipped.
        this.retryCount.set(0);
        this.forceRefresh.set(false);
        this.initialized.set(false);
        this.loading.set(false);
        this.refreshing.set(false);
    }

    public final void runStateAction() {
        // Example: after showState(NO_DATA) the adapter bound to openTripPlanner runs. With no
        // state shown yet (null), the fallback requestRefresh adapter runs. Either way it is
        // invoked with true.
        Function1 function1 = (Function1) ((Map) this.stateActions).get(this.currentState.get());
        (function1 == null ? new DispatchAdapter(1, this, BaseBelvaDorViewModel.class, "requestRefresh", "requestRefresh(Z)V", 0, 11) : function1)
                .invoke(Boolean.TRUE);
    }

    public final void loadData(boolean showRefresh, boolean skipFetch) {
        AtomicBoolean initialized = this.initialized;
        // A load is already running, so this call is dropped, including retries and refresh
        // requests made in the meantime.
        if (initialized.get()) {
            return;
        }
        Logger log = logger;
        log.debug("onViewInitialized " + showRefresh);
        this.refreshing.set(showRefresh);
        this.showError.set(false);
        this.loading.set(true);
        this.errorRes.set(null);
        log.debug("provide data");
        // Set before either path runs; onLoadSuccess and FailureAction clear it again.
        initialized.set(true);
        // Example: TripsViewModel returns false from shouldSkipFetch. So loadData(x, false) uses
        // only the cache, while loadData(x, true), as requestRefresh and the retries call it, goes
        // to the service.
        if (!shouldSkipFetch() && !skipFetch) {
            clearContent();
            loadTrips();
            onLoadSuccess();
            return;
        }
        DashboardDataCallback onSuccess = new DashboardDataCallback(this, 1);
        // The boolean constructor always gives mode 0, the load-failure action, whatever skipFetch
        // is.
        FailureAction onFailure = new FailureAction(this, skipFetch);
        ((LifecycleManager) this.service).belvaDorService.bindTripView(onSuccess, onFailure);
    }

    /** {@link #requestRefresh(boolean)} under the name the bound refresh references use. */
    public final void refresh(boolean showRefresh) {
        requestRefresh(showRefresh);
    }

    public final void requestRefresh(boolean showRefresh) {
        // Set even when a load is running, so that load's failure shows the error message.
        this.forceRefresh.set(true);
        ObservableBoolean loading = this.loading;
        // A running load is not started twice; only the flag above records the request.
        if (loading.get()) {
            return;
        }
        loading.set(true);
        // skipFetch true sends the load to the service.
        loadData(showRefresh, true);
    }

    public final void showState(BelvaDorStatus state) {
        this.currentState.set(state);
        // iconRes takes the subclass's getTitleRes result, and titleRes takes its getMessageRes
        // result.
        this.iconRes.set(getTitleRes(state));
        this.titleRes.set(getMessageRes(state));
        this.buttonRes.set(state.buttonText);
        this.showError.set(true);
    }

    /** The loading flag, under the name the screens read. */
    public final ObservableBoolean getProgress() {
        return this.loading;
    }

    /** Whether the state panel (no data, or a refresh needed) shows; see {@link #showState}. */
    public final ObservableBoolean getRefresh() {
        return this.showError;
    }

    /** Whether the pull-to-refresh spinner shows. */
    public final ObservableBoolean getIsRefreshing() {
        return this.refreshing;
    }

    /** String resource of the error to show once; null when there is none. */
    @SuppressWarnings("unchecked")
    public final ObservableField<Integer> getErrorMessageResId() {
        return (ObservableField<Integer>) this.errorRes;
    }

    /** The partner's route settings that style the screen; null for no partner. */
    @SuppressWarnings("unchecked")
    public final ObservableField<app.navigation2.RouteSettings> getPartnerConfig() {
        return (ObservableField<app.navigation2.RouteSettings>) this.messageText;
    }

    /**
     * When true, loadData always asks the service; when false, only loads with skipFetch set do.
     */
    public abstract boolean shouldSkipFetch();

    /** Same as shouldSkipFetch: true when the model always loads from the service. */
    public boolean isVisible() {
        return shouldSkipFetch();
    }

    /**
     * Its result goes to iconRes in showState.
     */
    public abstract int getTitleRes(BelvaDorStatus belvaDorStatus);

    /**
     * Its result goes to titleRes in showState.
     */
    public abstract int getMessageRes(BelvaDorStatus belvaDorStatus);

    /**
     * Called before the cached content is shown, and by FailureAction when a dashboard is cached.
     */
    public abstract void clearContent();

    /**
     * Shows the cached trips or a status panel; called both on the cache path and on failure.
     */
    public abstract void loadTrips();

    /**
     * Prepares the screen for a fresh load when its view is (re)created: no load counts as running,
     * no error is shown and the retry budget is full again.
     */
    public final void initialize() {
        this.initialized.set(false);
        this.retryCount.set(0);
        this.showError.set(false);
        this.errorRes.set(null);
    }
}
