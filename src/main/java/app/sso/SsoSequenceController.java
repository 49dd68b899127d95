/*
 * Controls an SSO sequence. It owns the set of screen models that responses are pushed into, the
 * job factory for the SSO status job, and a coroutine scope on the main dispatcher. handleResponse
 * takes the entry the job returns, takes the job factory off the executor's pending hosts and
 * records the outcome in the shared state holder. It then has updateViews bring each screen
 * model's loading, progress and error fields in line with the current state.
 * SsoResponseContinuation reads the same views set to deliver sequence responses.
 */
package app.sso;

import adapters.CarDetailsAdapter;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import client.DrivingStyleSettings2;
import client.PackageGroup;

import app.collections.WeakHashSet;

import kotlin.coroutines.CoroutineContext;

import debug.DebugLog;


import app.pointlist.EntryItem;

import app.jobs.JobExecutor;


import app.settings.prefs.AppPreferenceStore;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.cache.scope.NcsScope;

import app.registration2.RegistrationPresenterBase;

import verification.ScreenModule;
import strings.StringUtils;

import kotlinx.coroutines.Dispatchers;

import registration.ui.NonBlankString;

import android.content.res.Resources;

import androidx.databinding.ObservableField;

public final class SsoSequenceController {
    public final SsoStateHolder contract;
    public final Resources resources;
    public final SsoResponseParser routeSettings;
    /**
     * Screen models registered for updates; every pass in this file iterates this set.
     */
    public final WeakHashSet views;
    public final SsoJobFactory httpClient;
    public final DrivingStyleSettings2 eventBus;
    public final NcsScope dispatch3;
    public final JobExecutor dataStore;

    public SsoSequenceController(SsoStateHolder tripViewModelContract, AnalyticsLogger analyticsLogger, Resources resources, SsoResponseParser eventTracker, AppPreferenceStore store, SsoInfrastructure cacheConfig) {
        this.contract = tripViewModelContract;
        this.resources = resources;
        this.routeSettings = eventTracker;
        this.views = new WeakHashSet();
        // The job factory is handed this controller; handleResponse later unregisters it from
        // dataStore.
        this.httpClient = new SsoJobFactory(store, this);
        CarDetails carDetailsViewModel = new CarDetails(tripViewModelContract);
        PackageGroup packageGroup = new PackageGroup();
        // The handler group starts disabled. Its only handler wraps a CarDetails built on the same
        // state holder.
        packageGroup.enabled = false;
        CarDetailsAdapter carDetailsAdapter = new CarDetailsAdapter(carDetailsViewModel);
        packageGroup.handlers.add(carDetailsAdapter);
        this.eventBus = new DrivingStyleSettings2(packageGroup);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain();
        // Scope on the Android main dispatcher.
        this.dispatch3 = new NcsScope(mainContext);
        this.dataStore = cacheConfig.jobExecutor;
    }

    public final void updateViews() {
        for (ScreenModule emailViewModel : (Iterable<ScreenModule>) this.views) {
            Object obj = emailViewModel.responseState.current.get();
            // The current state must be non-null; a null value throws with the message get(...).
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            HazeConfig hazeConfig = (HazeConfig) obj;
            // Status 1 takes the error path below; any other status counts as still in progress.
            if (hazeConfig.status != 1) {
                emailViewModel.inProgress.set(true);
                ReleaseLog externalAccessLog = ReleaseLogHolder.releaseLog;
                ObservableField pVar = emailViewModel.statusText;
                Object obj2 = pVar.get();
                boolean z = emailViewModel.pendingUserText;
                DebugLog.log("TRC oSHF " + obj2 + ", " + z);
                CharSequence str2 = (CharSequence) pVar.get();
                // pendingUserText, set by a successful handleResponse, is cleared on the first
                // pass that finds non-empty status text. While the text is empty it stays set for
                // a later pass.
                if (str2 != null && str2.length() != 0 && emailViewModel.pendingUserText) {
                    emailViewModel.pendingUserText = false;
                }
                if (emailViewModel.creatingInternalUser) {
                    emailViewModel.createInternalUser();
                    throw null;
                }
                continue;
            }
            // A blank or null message yields null, so no error is shown.
            NonBlankString ofNullIfBlank = NonBlankString.ofNullIfBlank(hazeConfig.message);
            emailViewModel.errorMessage.set(ofNullIfBlank);
            emailViewModel.loading.set(false);
            RegistrationPresenterBase.requirePresenter();
            throw null;
        }
    }

    public final void handleResponse(EntryItem entryItem) {
        // The SSO job is submitted before the entry is inspected, so it runs for every outcome,
        // including null.
        // The SSO status job has answered, so its host is taken off the executor's pending hosts
        // (the only executor call that takes just a job host).
        this.dataStore.unregisterHost(this.httpClient);
        Resources resources = this.resources;
        SsoStateHolder tripViewModelContract = this.contract;
        // Four outcomes are checked in order: no entry, an entry with error text, a successful
        // entry, and any other entry.
        if (entryItem == null) {
            // No entry is reported with a fixed string resource and code 12, the same code used
            // for an entry's own error text.
            tripViewModelContract.publish(new HazeConfig(resources.getString(2131953391), 12));
            updateViews();
        } else if (StringUtils.hasText(entryItem.error)) {
            tripViewModelContract.publish(new HazeConfig(entryItem.error, 12));
            updateViews();
        } else if (entryItem.successful) {
            String value;
            // value is captured while the params are built, so the null test below checks the same
            // value the params hold.
            SsoEntryParams params = new SsoEntryParams(entryItem.key, value = entryItem.value);
            // Params with no value are built but not stored, which leaves any earlier params in
            // place.
            if (value != null) {
                tripViewModelContract.params.set(params);
            }
            updateViews();
            // The flags are set after updateViews, so they take effect on the next pass, where
            // non-empty status text clears them again.
            for (ScreenModule screenModule : (Iterable<ScreenModule>) this.views) {
                screenModule.getClass();
                ReleaseLog externalAccessLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("TRC oWNTBD");
                screenModule.pendingUserText = true;
            }
        } else {
            // An unsuccessful entry with no error text is published with status 2 and the entry
            // itself. The views are not updated here.
            tripViewModelContract.publish(new HazeConfig(2, null, null, entryItem));
        }
    }
}
