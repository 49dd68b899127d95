/*
 * Sets up process-wide state for the app. A static block wires caching, a registry factory and the
 * map SDK's release logger once, before any instance exists. onCreate then installs crash logging,
 * a permission-guarded send-logs broadcast receiver on its own thread, activity lifecycle tracking
 * and the analytics SDKs, each analytics SDK switched on or off from stored preferences.
 * onConfigurationChanged forwards the new configuration to the Koin-provided server settings when
 * Koin is running, and keeps the night-vision preference in step with the system theme while the
 * theme mode is automatic.
 */
package com.welrira

import app.analytics.AnalyticsTracker
import app.analytics.TrackerRegistry
import cache.DefaultCacheSettings
import app.sms.AppBroadcastReceiver
import app.sms.ThemeUtils
import config.CacheConfig
import app.crashlog.Initializer
import app.transforms.Factory
import app.lifecycle2.AppInitializer
import app.lifecycle2.EntryPointRegistry
import debug.DebugLog
import registry.Registry
import app.cache.scope.ScopeHolder
import app.config.ServerSettings
import app.settings.prefs.SettingKey2
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.PrefKey
import app.permission.ThemeMode
import android.app.Application
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.mapboxsdk.log.setMobileReleaseLogger
import org.koin.core.context.GlobalContext

class NeApplication : Application() {
    val initializer: AppInitializer = AppInitializer()

    private companion object {
        // Runs once, when the JVM first initializes NeApplication, so these settings are in place
        // before the system constructs the Application and calls onCreate.
        init {
            DebugLog.log("SCI init")
            ScopeHolder.enabled.set(false)
            CacheConfig.cacheEnabled.set(DefaultCacheSettings)
            Registry.factory = Factory(16)
            setMobileReleaseLogger(Factory(15) as (String) -> Unit)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        DebugLog.log("NA oCC " + newConfig)
        // getOrNull returns null while Koin's global context is not started, and then the
        // forwarding is skipped instead of GlobalContext.get() throwing.
        if (GlobalContext.getOrNull() != null) {
            GlobalContext.get().get<ServerSettings>().onConfigurationChanged(newConfig)
        }
        val prefs = PackagePreferenceStore(this)
        DebugLog.log("DNTH oCC " + ThemeUtils.resolveThemeMode(newConfig))
        ThemeUtils.resolveThemeMode(newConfig).toString()
        val themeMode = prefs.getInt(SettingKey2.SETTING_APPLICATION_THEME_MODE)
        // In automatic theme mode night vision follows the system night mode.
        if (ThemeMode.fromValue(themeMode) == ThemeMode.AUTO) {
            // shouldMenuBeDark gets the application and a null second argument; while the mode
            // stays AUTO its result overwrites NIGHT_VISION on every configuration change, and
            // other modes leave the stored value alone.
            val nightMode = ThemeUtils.shouldMenuBeDark(this, null)
            prefs.putBoolean(SettingKey2.NIGHT_VISION, nightMode)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.log("ICE oAC")
        // Must come before anything below that reads initializer.application; the Facebook block
        // uses it as its context, and EntryPointRegistry receives this initializer a few steps
        // later.
        initializer.application = this
        Initializer.manager.install(this)
        DebugLog.log("SLIH s")
        val sendLogsReceiver = AppBroadcastReceiver(2)
        // The send-logs receiver is handled on its own background thread.
        val thread = HandlerThread("SendLogsIntentHandlerThread")
        thread.start()
        val looper = thread.looper
        val handler = Handler(looper)
        val filter = IntentFilter("com.welrira.SEND_LOGS")
        // The flags argument is passed only on API 33 and later; 2 is Context.RECEIVER_EXPORTED,
        // so other apps may send the broadcast, but in both branches a sender must hold the
        // package-scoped SEND_LOGS permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(sendLogsReceiver, filter, packageName + ".permission.SEND_LOGS", handler, 2)
        } else {
            registerReceiver(sendLogsReceiver, filter, packageName + ".permission.SEND_LOGS", handler)
        }
        registerActivityLifecycleCallbacks(EntryPointRegistry.instance)
        EntryPointRegistry.startupHooks.set(initializer)
        // One preference drives both Firebase collection and the classic trackers; with false,
        // Firebase collection is switched off, no trackers are made and Firebase's stored
        // analytics data and app instance ID are reset.
        val googleAnalyticsEnabled = AppPreferenceStore(this).getBoolean(PrefKey.GOOGLE_ANALYTICS_ENABLED)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setAnalyticsCollectionEnabled(googleAnalyticsEnabled)
        if (googleAnalyticsEnabled) {
            for (analyticsTracker in AnalyticsTracker.entries) {
                val trackers = TrackerRegistry.trackers
                // A tracker is created only for entries missing from the shared TrackerRegistry
                // map, so a stored tracker is reused rather than replaced; on API 31 and later
                // none are created, though Firebase collection stays on.
                if (!trackers.containsKey(analyticsTracker) && Build.VERSION.SDK_INT < 31) {
                    val googleAnalytics = GoogleAnalytics.getInstance(this)
                    val tracker = googleAnalytics.newTracker(analyticsTracker.trackingId)
                    tracker.enableAdvertisingIdCollection(true)
                    trackers[analyticsTracker] = tracker
                }
            }
        } else {
            firebaseAnalytics.resetAnalyticsData()
        }
        val string = getString(R.string.facebook_app_id)
        // An empty facebook_app_id resource skips every Facebook call below, including
        // setAutoLogAppEventsEnabled.
        if (string.length > 0) {
            val facebookAnalyticsEnabled =
                AppPreferenceStore(initializer.application).getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED)
            FacebookSdk.setAutoLogAppEventsEnabled(facebookAnalyticsEnabled)
            // With the preference on, the SDK is initialized before activateApp, which gets the
            // same app id; with it off, auto-logging is disabled and logging behaviors cleared,
            // and the SDK is not initialized here.
            if (facebookAnalyticsEnabled) {
                FacebookSdk.sdkInitialize(initializer.application)
                val application = initializer.application
                AppEventsLogger.activateApp(application, application.getString(R.string.facebook_app_id))
            } else {
                FacebookSdk.clearLoggingBehaviors()
            }
        }
    }
}
