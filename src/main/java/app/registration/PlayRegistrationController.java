/*
 * Registration controller that receives callbacks and turns them into StateEvents for the shared
 * state machine. onResult, onCancelled and dispose each wrap their input in an event and pass it
 * to dispatchAction. dispatchAction launches a CacheUpdateContinuation on the controller's own
 * single-thread scope, and that coroutine reaches the machine through the cache field. The
 * constructor also registers twelve StateActionHandler listeners with the ListenerRegistry, while
 * errorMessage and busy are exposed as observables for bound views.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import app.cache.scope.NcsScope;
import app.core2.ConnectivityChecker;
import app.core2.RoamingMonitor;
import app.map.MapDispatchFunction;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.state.ClearEvent;
import app.state.ListenerRegistry;
import app.state.ResetEvent;
import app.state.ResultEvent;
import app.state.StateEvent;
import app.state.StateHandler;
import app.util.match.RegistrationSucceedData;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import messages.ResourceException;
import registration.RegistrationCallbacks;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import analytics.AnalyticsLogger;
import app.analytics.NetworkCallAdapter;

public final class PlayRegistrationController implements RegistrationHost, RegistrationNavigator, RegistrationCallbacks {
    public static final int REQUEST_CODE = 0;
    public final StateHandler cache;
    public final ConnectivityChecker navigator;
    public final NcsScope scope;
    public final RoamingMonitor networkMonitor;
    public final AnalyticsLogger tracker;
    public final ObservableField errorMessage;

    public final ObservableBoolean busy;

    /** The registration state other view models mirror; the same field getObservableMap() returns. */
    public final ObservableField currentState;

    static {
        SettingKey2 settingKey = SettingKey2.LAST_KNOWN_LOCATION;
    }

    public final ObservableField authMessage = new ObservableField();

    public PlayRegistrationController(ServiceHolder serviceHolder, StateHandler cache, PackagePreferenceStore preferences, RoamingMonitor networkMonitor, NetworkCallAdapter analytics, ListenerRegistry listenerRegistry) {
        this.cache = cache;
        this.networkMonitor = networkMonitor;
        // One named thread backs this scope, so launched event coroutines run there one after
        // another instead of in parallel. Because CacheUpdateContinuation never suspends, each
        // event is applied fully before the next one starts.
        this.scope = new NcsScope(ThreadPoolDispatcherKt.newSingleThreadContext("PlayRegistrationController"));
        // tracker and navigator both come from fields of the NetworkCallAdapter, not from separate
        // constructor arguments.
        this.tracker = analytics.analytics;
        this.navigator = analytics.connectivityChecker;
        this.errorMessage = new ObservableField();
        this.busy = new ObservableBoolean(false);
        // currentState and errorMessage are the same ObservableField. A set through either one,
        // such as SsoLaunchContinuation storing an sso_message, notifies the observers of both.
        this.currentState = this.errorMessage;

        // Each registry key from 14 to 25 gets one StateActionHandler, and each handler index from
        // 0 to 11 is used exactly once, though not in key order. For example, key 25 gets index 0,
        // and keys 15 and 16 get 2 and 3.
        listenerRegistry.register(new MapDispatchFunction(14), new StateActionHandler(this, 1));
        listenerRegistry.register(new MapDispatchFunction(17), new StateActionHandler(this, 4));
        listenerRegistry.register(new MapDispatchFunction(18), new StateActionHandler(this, 5));
        listenerRegistry.register(new MapDispatchFunction(20), new StateActionHandler(this, 6));
        listenerRegistry.register(new MapDispatchFunction(21), new StateActionHandler(this, 7));
        listenerRegistry.register(new MapDispatchFunction(19), new StateActionHandler(this, 8));
        listenerRegistry.register(new MapDispatchFunction(22), new StateActionHandler(this, 9));
        listenerRegistry.register(new MapDispatchFunction(23), new StateActionHandler(this, 10));
        listenerRegistry.register(new MapDispatchFunction(24), new StateActionHandler(this, 11));
        listenerRegistry.register(new MapDispatchFunction(25), new StateActionHandler(this, 0));
        listenerRegistry.register(new MapDispatchFunction(15), new StateActionHandler(this, 2));
        listenerRegistry.register(new MapDispatchFunction(16), new StateActionHandler(this, 3));
    }

    public final void setRegistrationInProgress(boolean flag) {
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * The registration activity. Nothing in this build ever sets it (as setRegistrationInProgress
     * and onAuthenticated show), so reading it throws the uninitialized-property error.
     */
    public final Object getActivity() {
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Continues a user creation from its saved state. Like the other presenter steps
     * (RegistrationEventContinuation) it needs the registration view presenter, which this build
     * never sets, so it throws the uninitialized-property error.
     */
    public final void registrationEventContinuation(android.os.Bundle bundle) {
        Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
        throw null;
    }

    /**
     * Opens the service details the state machine reached. Needs the registration view presenter,
     * which this build never sets, so it throws the uninitialized-property error.
     */
    public final void onRegistrationDetailsOpen(com.welrira.registration.play.states.ServiceDetailsShown details) {
        Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
        throw null;
    }

    public final void dispatchAction(StateEvent event) {
        // Passes a CacheUpdateContinuation with no completion continuation to the scope's launch
        // helper. The call returns without waiting for the event to be applied.
        NcsScope.launchInScope(this.scope, null, new CacheUpdateContinuation(this, event, null), 3);
    }

    @Override
    public final void onResult(RegistrationSucceedData registrationSucceedData) {
        // A null argument throws here, before any event is queued.
        Intrinsics.checkNotNullParameter(registrationSucceedData, "registrationSucceedData");
        dispatchAction(new ResultEvent(registrationSucceedData));
    }

    @Override
    public final void onAuthenticated(ResourceException jobException) {
        // The parameter check runs first, so a null argument fails with the null-parameter error
        // rather than the uninitialized-property error.
        Intrinsics.checkNotNullParameter(jobException, "jobException");
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public final void onCancelled() {
        // A cancellation becomes a ClearEvent, while dispose below sends a ResetEvent through the
        // same dispatch path.
        dispatchAction(new ClearEvent());
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void dispose() {
        dispatchAction(new ResetEvent());
    }

    @Override
    public final ObservableField getObservableMap() {
        return this.errorMessage;
    }

    @Override
    public final ObservableBoolean observableList() {
        // Returns a new flag set to false on every call, so callers never share it with this
        // controller or with each other, unlike getObservableList, which returns busy.
        return new ObservableBoolean(false);
    }

    @Override
    public final ObservableBoolean getObservableList() {
        // busy starts as false, and no method of this class sets it.
        return busy;
    }
}
