/*
 * Backs the driving-style screen: it keeps the title, mode, icon and two panel flags as observable
 * fields, and starts its two panels once the feature is enabled. onSourceSelected is the entry
 * point; when BelvaDorPresenter reports the feature disabled, the source is parked in
 * pendingSource and the object registers with the permission handler, so onPermissionsChanged
 * finishes the start later. The flags isInfoVisible and isLoading are raised by clearState and
 * reload, and read-and-cleared by isVisible and isLoading. dismiss resets the tab and drops the
 * permission registration, and detach drops the MapViewModel link made by setActionListener.
 */
package belvador.ui;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.lannetra.TripSettingsHolder;
import app.galbezo.BelvaDorPresenter;
import app.map.MapActivityController;
import app.map.MapViewModel;
import app.navigation2.RouteSettings;
import app.settings.prefs.PackagePreferenceStore;
import app.telemetry.AnalyticsSource;
import app.util2.InteropUtils;
import callbacks.ResponseCallback;
import app.poi.onroute.CallbackDispatcher;
import org.slf4j.Logger;
import permission.NetworkPermissionHandler;
import permission.PermissionListener;
import analytics.ErrorReporter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.BelvaDorCallback;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorClose;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class BelvaDorViewModelImpl implements PermissionListener, BelvaDorViewModel {
    /**
     * Set by setActionListener and cleared by detach; close does nothing while it is null.
     */
    public MapViewModel actionHost;
    public final NetworkPermissionHandler listenerRegistry;
    public final DrivingEventSink navigator;
    public final ObservableField iconResource;
    public final ObservableBoolean isInfoVisible;
    public final ObservableBoolean isLoading;
    public final ObservableField mode;
    public final BelvaDorViewModel2 primaryPanel;
    /**
     * Source waiting for the feature to be enabled. getAndSet(null) in onPermissionsChanged hands
     * it over at most once, so a later permission change starts the panels with a null source.
     */
    public final AtomicReference pendingSource = new AtomicReference(null);
    public final TripsViewModel secondaryPanel;
    public final ObservableField titleText;
    public final TabController tabSelector;
    public final ContextAction openDevSettings;
    public final ContextAction openSettings;
    public final ConfigProvider configProvider;
    public final BelvaDorPresenter tripSession;

    public BelvaDorViewModelImpl(BelvaDorPresenter belvaDorPresenter, Context context, TripsViewModel dispatcher, BelvaDorViewModel2 belvaDorViewModel2, ConfigProvider configProvider, PackagePreferenceStore packagePreferenceStore, NetworkPermissionHandler permissionRegistry, DrivingEventSink drivingEventSink, TabController tabController) {
        this.tripSession = belvaDorPresenter;
        this.secondaryPanel = dispatcher;
        this.primaryPanel = belvaDorViewModel2;
        this.configProvider = configProvider;
        this.listenerRegistry = permissionRegistry;
        this.navigator = drivingEventSink;
        this.tabSelector = tabController;
        ObservableBoolean observableBoolean = new ObservableBoolean(false);
        this.isLoading = observableBoolean;
        ObservableBoolean observableBoolean2 = new ObservableBoolean(false);
        this.isInfoVisible = observableBoolean2;
        final ObservableField observableField = new ObservableField();
        this.titleText = observableField;
        ObservableField observableField2 = new ObservableField();
        this.iconResource = observableField2;
        ObservableField observableField3 = new ObservableField();
        this.mode = observableField3;
        this.openDevSettings = new ContextAction(context, 0);
        this.openSettings = new ContextAction(context, 1);
        RouteSettings routeSettings = belvaDorPresenter.getRoute();
        TripSettingsHolder tripSettingsHolder = belvaDorPresenter.tripRatingSource;
        // Route E takes its label from stateStore and every other route from labelProvider.
        // onSourceSelected repeats this choice, so the title follows a route change.
        observableField.set((routeSettings == RouteSettings.E ? tripSettingsHolder.stateStore : tripSettingsHolder.labelProvider).getLabel());
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 7);
        InteropUtils.observeBindingLazy(belvaDorPresenter.styleState, callbackDispatcher);
        observableField3.set(belvaDorPresenter.getRoute());
        // Computes the icon from the config held at construction time.
        refreshBannerIcon();
        ResponseCallback responseCallback = new ResponseCallback(this, 7);
        configProvider.configListeners.add(responseCallback);
    }

    @Override
    public final void onPermissionsChanged(LinkedHashMap linkedHashMap) {
        // Acts only once the feature is enabled; earlier permission changes leave the pending
        // source in place for the next call.
        if (this.tripSession.isBelvaDorEnabled()) {
            initializeView((String) this.pendingSource.getAndSet(null));
        }
    }

    @Override
    public final void onPermissionsSettled() {
    }

    @Override
    public final void dismiss() {
        HazeConfig.Companion.getClass();
        // Resets the tab to the default and stops listening for permission changes, so a dismissed
        // screen is not started later by onPermissionsChanged.
        this.tabSelector.selectTab(HazeConfig.DEFAULT_TAB);
        ((NetworkPermissionHandler) this.listenerRegistry).listeners.remove(this);
    }

    @Override
    public final void detach() {
        this.actionHost = null;
    }

    @Override
    public final ObservableField getMode() {
        return this.mode;
    }

    @Override
    public final void close() {
        MapViewModel mapViewModel = this.actionHost;
        // With no action host nothing is sent; a host whose userActionListener is still null makes
        // this call throw instead.
        if (mapViewModel != null) {
            MapActivityController controller = mapViewModel.userActionListener;
            if (controller != null) {
                controller.dispatchEvent(new MyBelvaDorClose());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        }
    }

    @Override
    public final boolean isVisible() {
        // Read-and-clear: a raised flag is reported true once, then false on every later call
        // until clearState raises it again.
        boolean z = this.isInfoVisible.get();
        this.isInfoVisible.set(false);
        return z;
    }

    @Override
    public final void onSourceSelected(String str) {
        BelvaDorPresenter belvaDorPresenter = this.tripSession;
        RouteSettings routeSettings = belvaDorPresenter.getRoute();
        TripSettingsHolder tripSettingsHolder = belvaDorPresenter.tripRatingSource;
        this.titleText.set((routeSettings == RouteSettings.E ? tripSettingsHolder.stateStore : tripSettingsHolder.labelProvider).getLabel());
        if (!belvaDorPresenter.isBelvaDorEnabled()) {
            // A second call made before the feature is enabled replaces the parked source, so only
            // the latest source is used.
            this.pendingSource.set(str);
            ((NetworkPermissionHandler) this.listenerRegistry).addListener(this);
            return;
        }
        initializeView(str);
    }

    @Override
    public final ObservableField getTitle() {
        return this.titleText;
    }

    @Override
    public final void refreshDebugControls() {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
        // Runs DebugControlsRouteCoroutine in a scope built on the main dispatcher; the coroutine
        // opens dev settings or normal settings depending on the debug-controls flag.
        app.cache.scope.NcsScope.launchInScope(new app.cache.scope.NcsScope(coroutineContext), null, new DebugControlsRouteCoroutine(this, null), 3);
    }

    @Override
    public final boolean isLoading() {
        // Same read-and-clear rule as isVisible, applied to the flag that reload raises and
        // getState exposes.
        boolean z = this.isLoading.get();
        this.isLoading.set(false);
        return z;
    }

    @Override
    public final void onFirstUpdate() {
    }

    @Override
    public final void reload() {
        this.isLoading.set(true);
    }

    @Override
    public final ObservableBoolean getState() {
        return this.isLoading;
    }

    @Override
    public final ObservableField getIcon() {
        return this.iconResource;
    }

    @Override
    public final void clearState() {
        ErrorReporter errorReporter = ErrorReporter.INSTANCE;
        // Reports the info-screen event and sends an analytics event tagged with the current route
        // before the screen is shown, so each opening is counted.
        ErrorReporter.report("INFO_SCREEN_DISPLAYED", AnalyticsSource.USER_ACTION, null, 28);
        DrivingEventSink drivingEventSink = this.navigator;
        FirebaseEvent event = EventFactory.mdsEvent(this.tripSession.getRoute(), "show_ds_info", null);
        ((EventSender) drivingEventSink).sendEvent(event);
        this.isInfoVisible.set(true);
    }

    @Override
    public final TabController getTabSelector() {
        return this.tabSelector;
    }

    @Override
    public final ObservableBoolean getInfoVisible() {
        return this.isInfoVisible;
    }

    @Override
    public final void setActionListener(MapViewModel mapViewModel) {
        this.actionHost = mapViewModel;
    }

    public final void initializeView(String str) {
        BelvaDorViewModel2 belvaDorViewModel2 = this.primaryPanel;
        Logger logger2 = BaseBelvaDorViewModel.logger;
        logger2.debug("onViewInitialized");
        belvaDorViewModel2.initialize();
        // Both panels get the same initialize-then-loadData(true, false) sequence, primary panel
        // first.
        belvaDorViewModel2.loadData(true, false);
        TripsViewModel dispatcher = this.secondaryPanel;
        logger2.debug("onViewInitialized");
        dispatcher.initialize();
        dispatcher.loadData(true, false);
        // With a source, a BelvaDorCallback for it is registered on the primary panel and also
        // kept as that panel's tripListener; a null source skips this.
        if (str != null) {
            BelvaDorCallback belvaDorCallback = new BelvaDorCallback(2, belvaDorViewModel2, str);
            belvaDorViewModel2.callbackRegistry.register(belvaDorCallback);
            belvaDorViewModel2.tripListener = belvaDorCallback;
        }
    }

    public final void refreshBannerIcon() {
        boolean z;
        OptionalFeaturesDTO optionalFeatures;
        ConfigProvider configProvider = this.configProvider;
        AppConfigDTO appConfig = configProvider.getAppConfig();
        // The icon is shown when the config enables debug controls, or otherwise when its
        // last-trip banner is enabled. Example: no config at all gives false on both checks and
        // clears the icon, while a config without optional features still shows the icon if its
        // banner is enabled.
        if (appConfig == null || (optionalFeatures = appConfig.getOptionalFeatures()) == null || !optionalFeatures.getDebugControls()) {
            AppConfigDTO appConfig2 = configProvider.getAppConfig();
            if (appConfig2 != null ? appConfig2.getLastTripBanner().getEnabled() : false) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        ObservableField observableField = this.iconResource;
        if (z) {
            observableField.set(2131231754);
        } else {
            observableField.set(null);
        }
    }
}
