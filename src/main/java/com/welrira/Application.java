/*
 * Sets up process-wide state before any screen runs. attachBaseContext performs the dex step, and
 * onCreate then builds the dependency graph, which fills the public fields. Only after that does
 * onCreate register lifecycle callbacks, record a lifecycle event, migrate old settings and start
 * the analytics SDKs according to stored preferences. The version code saved by the previous start
 * is compared with the installed one, so that two receivers get a package-replaced broadcast after
 * an upgrade. The class also hands out the injectors, keeps analytics trackers created on demand
 * per type, and passes intents on to a processor and a dispatcher.
 */
package com.welrira;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrira.gcm.GcmActionReceiver;
import com.welrira.scribe.model.LifecycleState;
import com.welrira.scribe.model.ScreenOrientation;
import com.welrira.scribe.model.events.LifecycleEvent;
import com.welrira.services.notifications.NotificationTriggerReceiver;

import d.a.a.a.g.DebugSettings;

import e.d.b.b.b.i_2;
import e.d.b.b.j.i.O;
import e.g.ActivityInjectorWrapper;
import e.g.AppComponent;
import e.g.LocationService;
import e.g.H.InternalActivityLifecycleListener;
import e.g.M.a.a.ConfiguredNotificationManager;
import e.g.M.a.a.NotificationManagers;
import e.g.P.a.RoamingProtectorReceiver;
import e.g.S.a.IntentDispatcher;
import e.g.S.a.IntentProcessor;
import e.g.S.c.a.TrackingConfig;
import e.g.S.c.b.EventTracking;
import e.g.S.c.b.a.DefaultEventTracker;
import e.g.S.c.b.a.EventTracker;
import e.g.T.PreferenceKey;
import e.g.T.PreferenceStore;
import e.g.T.SettingFlag;
import e.g.T.SettingsManager;
import e.g.V.e.DataProvider;
import e.g.a.Registry;
import e.g.a.TrackerRegistry;
import e.g.a.a.RegistryEntry;
import e.g.a.a.RegistryKey;
import e.g.a.b.Storage;
import e.g.d.a.a.LifecycleCallbacks;

import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import f.a.e_2;
import dagger.android.HasServiceInjector;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import org.slf4j.Logger;

import pl.welrira.market.R;

/**
 * Every injected field below is null until onCreate has run appComponent.inject(this), so
 * attachBaseContext and anything that runs before onCreate cannot use them.
 */
public class Application
        extends android.app.Application
        implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector, e_2, f.a.a.a_2 {

    public static final Logger log = org.slf4j.LoggerFactory.getLogger(Application.class);

    public InternalActivityLifecycleListener activityLifecycleListener;

    public IntentProcessor contextService;

    public IntentDispatcher intentDispatcher;

    public SettingsManager settings;

    public PreferenceStore preferences;

    public DefaultEventTracker analyticsManager;

    public TrackingConfig analyticsConfig;

    public DataProvider dataProvider;

    public LocationService locationService;

    public Storage storage;

    public LifecycleCallbacks lifecycleCallbacks;

    public TrackerRegistry trackerRegistry;

    public dagger.android.DispatchingAndroidInjector<Activity> activityInjector;

    public dagger.android.DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    public dagger.android.DispatchingAndroidInjector<Service> serviceInjector;

    /**
     * Holds at most one tracker per TrackerType. Entries are added only by createTracker, which
     * initGoogleAnalytics calls for every type when Google analytics is enabled. Nothing here ever
     * removes an entry.
     */
    public final Map<TrackerType, i_2> trackers =
            new EnumMap<TrackerType, i_2>(TrackerType.class);


    @Override
    public void attachBaseContext(Context base) {
        // install the secondary dex files when the VM cannot load them itself
        if (!a.c.f.a_2.b) {
            ApplicationInfo applicationInfo;
            final int currentApiVersion = Build.VERSION.SDK_INT;
            try {
                try {
                    // A RuntimeException from getApplicationInfo is swallowed and leaves
                    // applicationInfo null, which skips the install without failing.
                    applicationInfo = base.getApplicationInfo();
                } catch (final RuntimeException ignored) {
                    applicationInfo = null;
                }
                if (applicationInfo != null) {
                    // The APK file and the app's data directory are passed as the source and
                    // target locations.
                    a.c.f.a_2.a(base, new File(applicationInfo.sourceDir),
                            new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                }
            } catch (final Exception e) {
                // Any other exception becomes a RuntimeException that carries only the original
                // message, so application start fails instead of continuing.
                throw new RuntimeException(new StringBuilder("MultiDex installation failed (")
                        .append(e.getMessage()).append(").").toString());
            }
        }

        super.attachBaseContext(base);
    }

    @Override
    public dagger.android.AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return this.broadcastReceiverInjector;
    }

    @Override
    public dagger.android.AndroidInjector<Service> serviceInjector() {
        return this.serviceInjector;
    }

    @Override
    public dagger.android.AndroidInjector<Activity> activityInjector() {
        // Returns a fresh wrapper on every call, combining the location service with the
        // dispatching activity injector. Both come from injection, so a call made before onCreate
        // would wrap nulls.
        return new ActivityInjectorWrapper(this.locationService,
                this.activityInjector);
    }

    public boolean hasTrackers() {
        // True once createTracker has stored at least one tracker.
        return trackers.size() > 0;
    }

    public final void initAppConfig() {
        // Applies the debug settings kept by the settings manager. onCreate calls this right after
        // migrating the old flags.
        DebugSettings.load(settings);
    }


    public EventTracker getAnalyticsManager() {
        return this.analyticsManager;
    }

    public Registry<RegistryKey, RegistryEntry.Value> getTrackerRegistry() {
        return trackerRegistry;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    public Storage getStorage() {
        return this.storage;
    }

    /**
     * The stored preference drives both the SDK's automatic event logging and whether the SDK is
     * initialised and the app activated. When the preference is off, only the logging behaviours
     * are cleared. onCreate calls this only when the fb_appId string is not empty.
     */
    public final void initFacebookSdk() {
        final boolean enabled = preferences.getBoolean(PreferenceKey.FACEBOOK_ANALYTICS_ENABLED);
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(enabled);
        if (enabled) {
            com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
            com.facebook.appevents.AppEventsLogger.activateApp(this, getString(R.string.fb_appId));
        } else {
            FacebookSdk.clearLoggingBehaviors();
        }
    }

    /**
     * Turns Firebase collection on or off from the stored preference. When it is on, one tracker
     * per TrackerType is created. When it is off, Firebase's analytics data is reset, but trackers
     * already in the map stay there.
     */
    public final void initGoogleAnalytics() {
        final boolean googleAnalyticsEnabled = preferences.getBoolean(PreferenceKey.GOOGLE_ANALYTICS_ENABLED);
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(googleAnalyticsEnabled);
        if (googleAnalyticsEnabled) {
            for (final TrackerType trackerType : TrackerType.values()) {
                createTracker(trackerType);
            }
        } else {
            firebaseAnalytics.resetAnalyticsData();
        }
    }

    /**
     * Registers a new NotificationTriggerReceiver on the application for power connect and
     * disconnect broadcasts. No reference to it is kept, so it stays registered for the life of
     * the process.
     */
    public final void registerPowerReceiver() {
        if (DebugSettings.isLoggingEnabled()) {
            log.info("notify --> register power connection receiver");
        }
        final IntentFilter iff = new IntentFilter();
        iff.addAction(Intent.ACTION_POWER_DISCONNECTED);
        iff.addAction(Intent.ACTION_POWER_CONNECTED);
        final BroadcastReceiver receiver = new NotificationTriggerReceiver();
        registerReceiver(receiver, iff);
    }

    /**
     * Listens for connectivity changes through a RoamingProtectorReceiver. A failed registration
     * is only logged and does not stop onCreate.
     */
    public final void registerRoamingProtector() {
        try {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            final BroadcastReceiver receiver = new RoamingProtectorReceiver();
            registerReceiver(receiver, filter);
        } catch (final Exception e) {
            log.error("Error while registering RoamingProtectorReceiver", e);
        }
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> n() {
        return this.fragmentInjector;
    }

    /**
     * Moves the old analytics flag into GOOGLE_ANALYTICS_ENABLED. POSITION_SENDING is only
     * deleted, because its key is null.
     */
    public final void migrateAnalyticsSettings() {
        migrateSetting(SettingFlag.ORANGE_ANALYTICS_ENABLED, PreferenceKey.GOOGLE_ANALYTICS_ENABLED);
        migrateSetting(SettingFlag.POSITION_SENDING, null);
    }

    /**
     * Copies a boolean flag from the settings manager into the preference store, then removes it
     * from settings, so a second run does nothing. If the flag is absent, any existing preference
     * is left untouched.
     */
    public final void migrateSetting(SettingFlag oldSetting, PreferenceKey preferenceKey) {
        if (!settings.contains(oldSetting)) {
            return;
        }
        if (preferenceKey != null) {
            preferences.putBoolean(preferenceKey, settings.getBoolean(oldSetting));
        }
        settings.remove(oldSetting);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DebugSettings.initialize();

        // Builds the component around this application and injects it, which fills the public
        // fields. Every step below reads those fields, so this must stay ahead of them.
        final AppComponent.Builder component = (AppComponent.Builder) AppComponent.builder();
        component.application(this);

        final AppComponent appComponent = (AppComponent) component.build();
        appComponent.inject(this);

        // Both callback objects come from injection, so they can only be registered after inject.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(activityLifecycleListener);
        analyticsManager.track(new LifecycleEvent(Application.class.getName(), LifecycleState.CREATED, ScreenOrientation.UNKNOWN, "Application created " + Application.this + Thread.currentThread(), "Application has started correctly"));
        EventTracking.setup(this, analyticsConfig, analyticsManager);

        final int lastVersionCode = preferences.getInt(PreferenceKey.ON_APP_CREATED_LAST_VERSION_CODE);
        // Stays -1 when the package lookup fails. That -1 is then stored, so the next start also
        // skips the upgrade broadcasts.
        int versionCode = -1;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            log.error("", e);
        }

        // Migration runs before the analytics setup, so initGoogleAnalytics sees the migrated
        // GOOGLE_ANALYTICS_ENABLED value.
        migrateAnalyticsSettings();
        initAppConfig();
        preferences.putInt(PreferenceKey.ON_APP_CREATED_LAST_VERSION_CODE, versionCode);

        if (DebugSettings.isLoggingEnabled()) {
            log.info("notify --> last versionCode: " + lastVersionCode + ", version Code: " + versionCode);
            log.info("onCreate @ {}", this);
        }

        initGoogleAnalytics();
        final String fbAppId = getString(R.string.fb_appId);
        // An empty app id skips the Facebook SDK entirely, whatever the preference says.
        if (fbAppId.length() > 0) {
            initFacebookSdk();
        }

        final boolean isResponderForPowerActionsEnabled = this.getResources().getBoolean(R.bool.power_actions_receiver_enabled);

        if (isResponderForPowerActionsEnabled) {
            registerPowerReceiver();
        }

        // Example: stored 40 with installed 41 sends both broadcasts. Stored 41 with installed 41
        // does not, and neither does stored -1.
        if (lastVersionCode != -1 && lastVersionCode != versionCode) {
            sendPackageReplacedBroadcast(GcmActionReceiver.class);
            sendPackageReplacedBroadcast(NotificationTriggerReceiver.class);
        }

        registerRoamingProtector();
        final ConfiguredNotificationManager notificationManager = (ConfiguredNotificationManager) NotificationManagers.getInstance();
        notificationManager.configure(this, R.drawable.notify, R.drawable.icon);
    }

    /**
     * Sends an explicit broadcast addressed to one receiver class in this package. The action is
     * built from the package name, and only the named component receives it.
     */
    public final void sendPackageReplacedBroadcast(final Class<?> receiverClass) {
        final ComponentName componentName = new ComponentName(this, receiverClass);
        Intent intent = new Intent();
        intent.setAction(getPackageName() + ".action.WELRIRA_PACKAGE_REPLACED");
        intent.setComponent(componentName);
        sendBroadcast(intent);
    }


    public final void createTracker(TrackerType trackerType) {
        // Does nothing when a tracker of this type already exists, so repeated calls keep the
        // first instance.
        if (!trackers.containsKey(trackerType)) {
            e.d.b.b.b.c_2 analytics = e.d.b.b.b.c_2.a(this);
            ((O) analytics.a()).a(0);
            // The tracker is built from the XML resource that the type carries.
            i_2 tracker = analytics.a(TrackerType.getXmlResId(trackerType));
            tracker.a(true);
            trackers.put(trackerType, tracker);
        }
    }

    public synchronized i_2 getTracker(TrackerType trackerType) {
        // Returns null for a type that createTracker has not stored yet.
        return trackers.get(trackerType);
    }

    /**
     * Each constant carries the XML resource that configures its tracker. createTracker reads it
     * through getXmlResId.
     */
    public enum TrackerType {

        APP_EVENT_TRACKER(R.xml.analytics_event_tracker),

        APP_E_COMMERCE_TRACKER(R.xml.analytics_e_commerce_tracker);

        public final int xmlResId;

        TrackerType(int xmlResId) {
            this.xmlResId = xmlResId;
        }

        public static int getXmlResId(TrackerType trackerType) {
            return trackerType.xmlResId;
        }
    }

    public void dispatchIntent(Intent intent) {
        // The intent goes first to the context processor and then to the dispatcher.
        // CommonPreferenceActivity calls this from onResume with its launch intent.
        contextService.process(intent);
        intentDispatcher.dispatch(intent);
    }

    public static Application fromApplication(android.app.Application application) {
        // Returns null when the given application is any other class, so callers get no instance
        // in that case.
        return application instanceof Application ? (Application) application : null;
    }
}
