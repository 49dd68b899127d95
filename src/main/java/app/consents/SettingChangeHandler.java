package app.consents;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

import app.map.FullscreenSettingCoroutine;
import app.map.MapLayoutController;

import app.poi.RouteWaypointStore;

import app.cache.scope.NcsScope;

import app.lannetra.BelvaDorBanner;

import app.permission.HideRunnable;
import app.permission.ServiceBoundActivity;

import app.ui3.UiHelpers;

import app.core2.NaviServiceBase;

import app.telemetry.AnalyticsSource;

import app.consentlist.ChannelListAdapter;

import analytics.ErrorReporter;

import kotlin.Pair;


import com.welrira.ui.activity.menus.settings.MyConsentsActivity;


/**
 * A single listener class whose kind selects what the held object is and how it reacts to a
 * setting change.
 */
public final class SettingChangeHandler implements PreferenceChangeListener {
    public final int kind;
    public final Object valueHolder;

    public SettingChangeHandler(Object value, int i) {
        this.kind = i;
        this.valueHolder = value;

    }

    @Override
    public final void onPreferenceChanged(PreferenceStore configStore, SettingKey identifier) {
        // The holder's type must match the kind, or the cast below throws.
        Object holder = this.valueHolder;
        switch (this.kind) {
            case 0: {
                PreferenceStore ps = (PackagePreferenceStore) configStore;
                SettingKey2 ks = (SettingKey2) identifier;
                FullscreenState state = (FullscreenState) holder;
                state.getClass();
                int fullscreenMode = ps.getInt(SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE);


                trip.FullscreenMode mode = trip.FullscreenMode.OFF;
                // Mode 0 means fullscreen; any other value means not fullscreen.
                Boolean normalized = fullscreenMode == 0;

                state.fullscreenState.setValue(normalized);
                return;
            }
            case 1: {
                PackagePreferenceStore ps = (PackagePreferenceStore) configStore;
                SettingKey2 ks = (SettingKey2) identifier;
                MapLayoutController mapLayoutController = (MapLayoutController) holder;
                // The fullscreen setting is reapplied in a coroutine launched on the controller's
                // scope.
                NcsScope.launchInScope(
                        mapLayoutController.scope, null,
                        new FullscreenSettingCoroutine(ps, mapLayoutController, null),
                        3);
                return;
            }
            case 2: {
                PackagePreferenceStore ps = (PackagePreferenceStore) configStore;
                SettingKey2 ks = (SettingKey2) identifier;
                BelvaDorBanner belvaDorBanner = (BelvaDorBanner) holder;
                belvaDorBanner.updateBannerState();
                AnalyticsSource analyticsSource = AnalyticsSource.USER_ACTION;
                SettingKey2 bannerEnabled = SettingKey2.MDS_BANNER_ENABLED;
                String isBannerEnabled = String.valueOf(belvaDorBanner.settings.getBoolean(bannerEnabled));
                // Logs the banner-enabled value as text, "true" or "false", after the banner state
                // has been refreshed.
                ErrorReporter.track$default("ON_BANNER_ENABLED_SETTING_CHANGED", analyticsSource, kotlin.collections.MapsKt.mapOf(new Pair("bannerEnabled", isBannerEnabled)), 24);
                return;
            }
            case 3: {
                PackagePreferenceStore ps = (PackagePreferenceStore) configStore;
                SettingKey2 ks = (SettingKey2) identifier;
                ChannelListAdapter channelListAdapter = ((MyConsentsActivity) holder).adapter;
                if (channelListAdapter != null) {
                    // Defers the adapter update by 50 ms through its handler, and skips it while
                    // no adapter exists.
                    HideRunnable hideRunnable = new HideRunnable(channelListAdapter, 5);
                    channelListAdapter.handler.postDelayed(hideRunnable, 50L);
                }
                return;
            }
            default: {
                ServiceBoundActivity lifecycleOwner = (ServiceBoundActivity) holder;
                lifecycleOwner.getClass();
                // Any other kind expects a ServiceBoundActivity and reacts to the app variant key
                // and the new-layout key.
                if (identifier instanceof PrefKey && (PrefKey) identifier == PrefKey.APP_VARIANT) {
                    lifecycleOwner.onVariantChanged();
                }

                if (identifier instanceof SettingKey2) {
                    SettingKey2 ks = (SettingKey2) identifier;
                    // Endpoints are refreshed only when the new layout is being switched on and a
                    // service is bound.
                    if (ks == SettingKey2.NEW_LAYOUT_ENABLED && lifecycleOwner.permissionSettings.getBoolean(ks)) {
                        NaviServiceBase contextService = lifecycleOwner.getContextService();
                        if (contextService != null) {
                            RouteWaypointStore endpointStore =
                                    contextService.taskService.appData.userLocations;

                            UiHelpers.enqueueUnscheduledWork(endpointStore,
                                    lifecycleOwner.settingsProvider);
                            endpointStore.updateEndpoints();
                        }
                    }
                }
                return;
            }
        }
    }
}
