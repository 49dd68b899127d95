/*
 * Builds the objects the application uses and assigns them to its fields. Callers first set the
 * application on a Builder, whose build() refuses a null one and makes the component. Then
 * inject(app) fills each field. Settings, preferences, event tracker and location service come
 * from synchronized lazy getters, so every call returns the same instance. Every other
 * collaborator is created new on each inject call. The four dispatching injectors start with empty
 * maps.
 */
package e.g;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrira.Application;

import e.g.H.InternalActivityLifecycleListener;
import e.g.S.a.IntentDispatcher;
import e.g.S.a.IntentProcessor;
import e.g.S.c.a.TrackingConfig;
import e.g.S.c.b.a.DefaultEventTracker;
import e.g.T.PreferenceStore;
import e.g.T.SettingsManager;
import e.g.V.e.OverlayPermissionProvider;
import e.g.a.TrackerRegistry;
import e.g.a.b.Storage;
import e.g.d.a.a.LifecycleCallbacks;

/**
 * The application's object graph: built once in {@link Application#onCreate} with the
 * application, then {@link #inject} fills every injected field of the application. Each object is
 * made once per component, so all screens share the same settings, trackers and services.
 */
public final class AppComponent {
    public final Application application;

    /**
     * Null until the matching getter first runs, which fills each field; reads and writes happen
     * only under the component's monitor.
     */
    private SettingsManager settings;
    private PreferenceStore preferences;
    private DefaultEventTracker eventTracker;
    private LocationService locationService;

    /**
     * Package-private: outside the package a component comes only from Builder.build(), which
     * guarantees application is non-null here.
     */
    AppComponent(Application application) {
        this.application = application;
    }

    /** A new builder of the component. */
    public static Builder builder() {
        return new Builder();
    }

    /** Fills the injected fields of the application. */
    public void inject(Application app) {
        // This object and the others made with new below are fresh on every inject call; only the
        // four getter-backed values are shared across calls.
        app.activityLifecycleListener = new InternalActivityLifecycleListener();
        app.contextService = new IntentProcessor(app);
        app.intentDispatcher = new IntentDispatcher(app);
        // Going through the getters means app.settings is the very object any later settings()
        // call returns.
        app.settings = settings();
        app.preferences = preferences();
        app.analyticsManager = eventTracker();
        app.analyticsConfig = new TrackingConfig(true);
        app.dataProvider = new OverlayPermissionProvider();
        app.locationService = locationService();
        app.storage = new Storage(app);
        app.lifecycleCallbacks = new LifecycleCallbacks();
        app.trackerRegistry = new TrackerRegistry();
        // Both maps are empty, so no injector factory is bound: maybeInject finds nothing for any
        // activity and leaves it untouched.
        app.activityInjector = dagger.android.DispatchingAndroidInjector_Factory.<Activity>newInstance(
                java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
        app.broadcastReceiverInjector = dagger.android.DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(
                java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
        app.fragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.<Fragment>newInstance(
                java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
        app.serviceInjector = dagger.android.DispatchingAndroidInjector_Factory.<Service>newInstance(
                java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
    }

    /**
     * Lazy singleton per component; synchronized so two threads making the first call together
     * cannot create two managers.
     */
    public synchronized SettingsManager settings() {
        if (settings == null) {
            settings = new SettingsManager(application);
        }
        return settings;
    }

    public synchronized PreferenceStore preferences() {
        if (preferences == null) {
            preferences = new PreferenceStore(application);
        }
        return preferences;
    }

    public synchronized DefaultEventTracker eventTracker() {
        if (eventTracker == null) {
            eventTracker = new DefaultEventTracker();
        }
        return eventTracker;
    }

    public synchronized LocationService locationService() {
        if (locationService == null) {
            // The service keeps only the application context of this argument.
            locationService = new LocationService(application);
        }
        return locationService;
    }

    /** Builds an {@link AppComponent}; the application must be set first. */
    public static final class Builder {
        private Application application;

        Builder() {
        }

        /**
         * Calling this again replaces the earlier value; only the last one set reaches build().
         */
        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Fails fast when application() was never called, naming the Application class in the
            // message.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(application);
        }
    }
}
