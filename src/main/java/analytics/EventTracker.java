package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.EventContextState;
import app.analytics2.FirebaseEvent;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sends the app's analytics events to Firebase Analytics, only while Google analytics is enabled
 * in the settings. Koin keeps one instance; screens also keep, per context type, the events that
 * form the current context of a named event ({@link #contextData}).
 */
public final class EventTracker implements tracking.EventTracker {
    public final Context context;
    public final AppPreferenceStore settings;
    /** Created on first use, so nothing touches Firebase before the first event. */
    public final Lazy<FirebaseAnalytics> firebase;
    /** The current events of each context type (keyed by the type). */
    public final LinkedHashMap<Object, EventContextState> contextData = new LinkedHashMap<>();

    public EventTracker(Context context, AppPreferenceStore settings) {
        this.context = context;
        this.settings = settings;
        this.firebase = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(context));
    }

    /** Logs the event under its prefixed name with its parameters. */
    @Override
    public void track(FirebaseEvent event) {
        if (settings.getBoolean(PrefKey.GOOGLE_ANALYTICS_ENABLED)) {
            firebase.getValue().logEvent(event.getPrefixedEvent(), event.parameters);
        }
    }

    /** Same as {@link #track(FirebaseEvent)}. */
    public void log(FirebaseEvent event) {
        track(event);
    }

    /** Same as {@link #track(FirebaseEvent)}, under the name the settings screens use. */
    public void logEvent(FirebaseEvent event) {
        track(event);
    }

    /** Same as {@link #track(FirebaseEvent)} (the name the recommendation screen sends events by). */
    public void dispatch(FirebaseEvent event) {
        track(event);
    }
}
