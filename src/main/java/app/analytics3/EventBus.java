/*
 * Stamps client analytics events and sends them to a shared event queue, and records throwables as
 * crash reports. handleEvent sets the user id and brand on each event, then queues it only when
 * its category passes a filter. EventLogSender reads the same queue through its provider to upload
 * events, and SendCallback clears or resets that queue's pending events depending on the upload
 * result. logThrowable records fields only while the device has internet, then starts a
 * cache-clearing coroutine. Badge listeners are kept as listener, filter and executor triples in a
 * copy-on-write list.
 */
package app.analytics3;

import kotlin.collections.ArraysKt;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.BaseClientEvent;

import app.core2.RoamingMonitor;

import app.crashlog.ClearCacheCoroutine;
import app.crashlog.CrashReporter;
import app.crashlog.Initializer;

import app.crashreport.CrashField;
import app.crashreport.CrashReportFields;



import app.events.AddEventJob;
import app.events.EventQueue;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;

import app.navigation2.Placeholder;

import app.cache.scope.NcsScope;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

public final class EventBus implements ApiService, logging.EventLogger {
    /**
     * Gates logThrowable: when it reports no internet, the throwable is dropped without any fields
     * being collected.
     */
    public final RoamingMonitor roamingMonitor;
    /**
     * Passed into every CrashReportFields built by logThrowable.
     */
    public final Placeholder reporter;
    /**
     * Source of the registration id and of the allowed log categories read by handleEvent.
     */
    public final AppPreferenceStore featureFlags;
    /** The same store as {@link #featureFlags}. */
    public final AppPreferenceStore preferences;
    /**
     * The queue that every accepted event is added to; EventLogSender and SendCallback reach the
     * same queue by casting their provider back to EventBus.
     */
    public final EventQueue scope;

    /**
     * Both preference fields get the one store passed in here.
     */
    public EventBus(EventQueue scope, RoamingMonitor roamingMonitor, Placeholder reportConfig, AppPreferenceStore featureFlagsRepository) {
        this.scope = scope;
        this.roamingMonitor = roamingMonitor;
        this.reporter = reportConfig;
        this.featureFlags = featureFlagsRepository;
        this.preferences = featureFlagsRepository;
    }

    @Override
    public void handleEvent(BaseClientEvent event) {
        // The stored registration id becomes the event's user id, so events logged before
        // registration carry whatever the store returns for a missing key.
        PrefKey prefKey = PrefKey.REGISTRATION_ID;
        PreferenceStore prefs = this.featureFlags;
        String userId = prefs.getString(prefKey);
        event.setUserId(userId);
        event.setBrand("google-default");
        // The allowed categories come from a string array in preferences, whose key is the
        // resource entry name of a fixed resource id.
        String[] logCategories = prefs.getStringArray(prefs.resources.getResourceEntryName(2131952370));
        LogCategory category = event.getCategory();
        // An event is kept when its category's display name is in the allowed array, and SYSTEM
        // and NETWORK_ANOMALY events are always kept even if absent from it; every other category
        // returns here without being queued.
        if (!ArraysKt.contains(logCategories, category.getDisplayName()) && LogCategory.SYSTEM != category && LogCategory.NETWORK_ANOMALY != category) {
            return;
        }
        EventQueue eventQueue = this.scope;
        // Adding happens in a coroutine on the queue's own scope, so the event may not be in the
        // queue yet when handleEvent returns.
        NcsScope.launchInScope(eventQueue, null, new AddEventJob(eventQueue, event, null), 3);
    }

    @Override
    public void logThrowable(Throwable throwable) {
        if (this.roamingMonitor.hasInternet()) {
            // Fields are filled in order: thread name, then the throwable's details, then the
            // time, and finally fillDefaults for any field still unset.
            CrashReportFields crashReportFields = new CrashReportFields(this.reporter, 3);
            EnumMap enumMap = crashReportFields.fields;
            Thread threadCurrentThread = Thread.currentThread();
            enumMap.put(CrashField.THREAD, threadCurrentThread.getName());
            crashReportFields.fillFromThrowable(throwable);
            // The time uses day/month/four-digit-year and 24-hour clock, formatted in the device's
            // default locale.
            String strFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            CrashField timeField = CrashField.TIME;
            enumMap.put(timeField, strFormat);
            crashReportFields.fillDefaults();
            // Calling getClass throws NullPointerException if the crash manager is not set, and
            // this happens outside the try, so that exception reaches the caller.
            Initializer.manager.getClass();
            try {
                NcsScope ncsScope = Initializer.scope;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The cache-clearing coroutine runs on the main dispatcher in the crash module's
                // scope; any exception while launching it is swallowed by the catch below.
                NcsScope.launchInScope(ncsScope, Dispatchers.getMain(), new ClearCacheCoroutine(2, null), 2);
            } catch (Exception e) {
                CrashReporter crashReporter = Initializer.manager;
            }
        }
    }

    /** When connection problems are reported (see {@link ReportingConfig}). */
    public final ReportingConfig config = new ReportingConfig(this);

    /**
     * A TLS handshake failed on the server certificate: recorded like any other throwable, with
     * the thread and time it happened.
     */
    public void reportCertificateError(Throwable error) {
        // Nothing is recorded when roamingMonitor reports no internet, as with every throwable
        // passed to logThrowable.
        logThrowable(error);
    }

    /** Logs a scribe event (same as {@link #handleEvent}). */
    public void log(BaseClientEvent event) {
        handleEvent(event);
    }

    /** Logs a legacy log event (same as {@link #log(BaseClientEvent)}). */
    @Override
    public void log(com.welrira.scribe.model.events.LegacyLogEvent event) {
        // A legacy event is handled exactly like any other scribe event, including the category
        // filter.
        log((BaseClientEvent) event);
    }

    /** The subscribers to the bus's badge events, each with the filter it listens with. */
    public final java.util.concurrent.CopyOnWriteArrayList<Object[]> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Subscribes listener to the badge events its filter passes; they are delivered on executor,
     * or on the posting thread when executor is null.
     */
    public void subscribe(app.listeners.BadgeListener listener, requests.EventFilter filter, java.util.concurrent.Executor executor) {
        // The same listener can be added more than once, and each entry is kept separately.
        subscribers.add(new Object[] {listener, filter, executor});
    }

    /**
     * Listeners are matched by identity, and every entry for that listener is removed. Removing
     * inside the loop works because the copy-on-write iterator walks a snapshot of the list.
     */
    public void unsubscribe(app.listeners.BadgeListener listener) {
        for (Object[] subscriber : subscribers) {
            if (subscriber[0] == listener) {
                subscribers.remove(subscriber);
            }
        }
    }
}
