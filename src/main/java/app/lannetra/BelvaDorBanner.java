/*
 * Keeps the last-trip banner state and decides when to refresh it. Construction either starts a
 * refresh at once or waits for the network permission. It also registers a preference handler for
 * the banner switch and a prompt listener. launchRefresh gives a CheckTimeoutJob the configured
 * refresh period and the current time. updateBannerState gathers four flags from preferences,
 * remote config and permissions, then posts them to the main dispatcher in an UpdateFlagsJob.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.LastTripBannerConfigDTO;
import com.welrira.ui.activity.menus.MainMenuActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import app.consents.SettingChangeHandler;
import app.flow.BuildFlags;
import app.gps.PromptSource;
import app.media.SettingsStore;
import app.model.ViewType;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.telemetry.InstantTimestamp;
import app.util4.AppHelpers;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.BelvaDorMarker;
import permission.NetworkPermissionHandler;
import permission.PermissionStateSource;
import permission.PermissionListener;
import permission.NetworkPermission;

public final class BelvaDorBanner extends NcsScope implements TripConfig, PermissionListener, BelvaDorBannerListener {
    public MainMenuActivity menuActivity;
    public final BelvaDorMarker belvaDorManager;
    public final PackagePreferenceStore settings;
    public final ConfigProvider configProvider;
    public final PromptSource tripRepository;
    public final SettingsStore bannerHelper;
    public final PermissionStateSource agreementState;
    public final ObservableBoolean isLoading;
    public final ObservableField bannerData;
    public final AtomicLong requestCounter;
    public final org.slf4j.Logger logger;
    public final AtomicBoolean isRefreshing;
    public final AtomicBoolean isDismissed;

    public BelvaDorBanner(BelvaDorMarker belvaDorManager, PackagePreferenceStore packagePreferenceStore, ConfigProvider configProvider, PromptSource promptSource, PermissionStateSource permissionHandler) {
        // Gives this scope a dedicated single-thread context named after the banner.
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("MyBelvaDorBanner"));
        SettingsStore c = new SettingsStore();
        this.belvaDorManager = belvaDorManager;
        this.settings = packagePreferenceStore;
        this.configProvider = configProvider;
        this.tripRepository = promptSource;
        this.bannerHelper = c;
        this.agreementState = permissionHandler;
        this.isLoading = new ObservableBoolean(false);
        this.bannerData = new ObservableField();
        this.requestCounter = new AtomicLong(0L);
        this.logger = org.slf4j.LoggerFactory.getLogger(BelvaDorBanner.class);
        this.isRefreshing = new AtomicBoolean(false);
        this.isDismissed = new AtomicBoolean(false);
        NetworkPermission type = NetworkPermission.NETWORK;
        // The permission source is cast to NetworkPermissionHandler here and in updateBannerState,
        // so any other implementation fails with a ClassCastException. A refresh starts right away
        // only when NETWORK is granted and the handler has initialized. Otherwise this object
        // registers as a listener, and onPermissionsChanged or onFirstUpdate start the refresh
        // later.
        NetworkPermissionHandler handler = (NetworkPermissionHandler) permissionHandler;
        if (handler.isGranted(type) && handler.initialized.get()) {
            launchRefresh();
        } else {
            handler.addListener(this);
        }
        // Registers a handler, bound to this banner, for changes to the MDS_BANNER_ENABLED key
        // only.
        packagePreferenceStore.registerKeyListener(new SettingChangeHandler(this, 2), java.util.Collections.singletonList(SettingKey2.MDS_BANNER_ENABLED));
        promptSource.addListener(new TryOrBuyListener(this));
    }

    /**
     * Refreshes only when the map holds Boolean.TRUE for ViewType.TT_UBI_NE. A missing key, null
     * or FALSE does nothing. Each call that sees TRUE starts another refresh job.
     */
    @Override
    public final void onPermissionsChanged(LinkedHashMap map) {
        org.slf4j.Logger log = this.logger;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(log, "logger");
        AppHelpers.logMethodWithFragment(log, null);
        if (kotlin.jvm.internal.Intrinsics.areEqual(map.get(ViewType.TT_UBI_NE), Boolean.TRUE)) {
            launchRefresh();
        }
    }

    public final void launchRefresh() {
        this.bannerHelper.getClass();
        InstantTimestamp timestamp = app.view.ViewUtils.now();
        // The refresh period comes from the remote config's last-trip banner section. With no
        // config, or no such section, it falls back to 60. Any configured value, including 0, is
        // passed through as is.
        AppConfigDTO dto = this.configProvider.getAppConfig();
        LastTripBannerConfigDTO lastTripBanner;
        int refreshPeriodS;
        if (dto != null && (lastTripBanner = dto.getLastTripBanner()) != null) {
            refreshPeriodS = lastTripBanner.getRefreshPeriodS();
        } else {
            refreshPeriodS = 60;
        }
        // The job receives both the period and the epoch milliseconds read just before, which is
        // the moment this refresh was requested.
        NcsScope.launchInScope(this, null, new CheckTimeoutJob(this, refreshPeriodS, timestamp.epochMillis, null), 3);
    }

    public final void updateBannerState() {
        // hasBanner is true once bannerData holds any value. hasPrompt needs a non-null result
        // from fetchPrompt(false) and isDismissed still false.
        boolean hasBanner = this.bannerData.get() != null;
        boolean hasPrompt = this.tripRepository.fetchPrompt(false) != null && !this.isDismissed.get();
        SettingKey2 bannerEnabledKey = SettingKey2.MDS_BANNER_ENABLED;
        PreferenceStore store = this.settings;
        boolean bannerEnabled;
        // The banner is enabled only when the MDS_BANNER_ENABLED preference is on and the remote
        // config does not turn it off. A missing config or missing lastTripBanner section counts
        // as enabled. Only getEnabled() returning false disables it. Example: preference on,
        // config present, section enabled false gives bannerEnabled false.
        if (store.getBoolean(bannerEnabledKey)) {
            AppConfigDTO dto = this.configProvider.getAppConfig();
            if (dto != null) {
                LastTripBannerConfigDTO lastTripBanner = dto.getLastTripBanner();
                if (lastTripBanner == null || lastTripBanner.getEnabled()) {
                    bannerEnabled = true;
                } else {
                    bannerEnabled = false;
                }
            } else {
                bannerEnabled = true;
            }
        } else {
            bannerEnabled = false;
        }
        boolean agreementAccepted;
        // The agreement key depends on the build: Play-only builds read
        // CT_WITH_DRIVING_STYLE_AGREEMENT, others read DRIVING_STYLE_AGREEMENT. Even when that key
        // is set, agreementAccepted stays false until the handler has initialized and granted
        // NETWORK.
        if (BuildFlags.isPlayOnly ? store.getBoolean(SettingKey2.CT_WITH_DRIVING_STYLE_AGREEMENT) : store.getBoolean(SettingKey2.DRIVING_STYLE_AGREEMENT)) {
            NetworkPermissionHandler handler = (NetworkPermissionHandler) this.agreementState;
            if ((handler.initialized.get() && handler.isGranted(NetworkPermission.NETWORK))) {
                agreementAccepted = true;
            } else {
                agreementAccepted = false;
            }
        } else {
            agreementAccepted = false;
        }
        kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        // All four flags are read on the calling thread and then posted to the main dispatcher.
        // UpdateFlagsJob therefore gets a snapshot taken at this call and does not see later
        // changes.
        NcsScope.launchInScope(this, kotlinx.coroutines.Dispatchers.getMain(), new UpdateFlagsJob(this, hasPrompt, hasBanner, bannerEnabled, agreementAccepted, null), 2);
    }

    /**
     * Does nothing; refreshes come from onPermissionsChanged and onFirstUpdate.
     */
    @Override
    public final void onPermissionsSettled() {
    }

    /**
     * Logs, then refreshes without checking any permission map, unlike onPermissionsChanged.
     */
    @Override
    public final void onFirstUpdate() {
        org.slf4j.Logger log = this.logger;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(log, "logger");
        AppHelpers.logMethodWithFragment(log, null);
        launchRefresh();
    }
}
