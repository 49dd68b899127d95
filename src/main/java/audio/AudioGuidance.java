/*
 * Holds ten collaborators, among them settings, route planning, compass state, the navigation
 * session, analytics, voice playback, the voice queue and audio focus, in public final fields that
 * the constructor sets once and that cannot be reassigned afterwards; the class itself calls none
 * of them.
 */
package audio;

import analytics.Analytics;
import android.content.Context;
import config.AppConfig;
import guidance.CompassState;
import navigation.NavigationSession;
import routing.RoutePlanner;
import settings.SettingsStore;
import voice.VoicePlayer;
import voice.VoiceQueue;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class AudioGuidance {
    public final Context context;
    public final SettingsStore settingsStore;
    public final RoutePlanner routePlanner;
    public final AppConfig appConfig;
    public final CompassState compassState;
    public final NavigationSession navigationSession;
    public final Analytics analytics;
    public final VoicePlayer voicePlayer;
    public final VoiceQueue voiceQueue;
    public final AudioFocus audioFocus;

    /**
     * Takes its arguments in the same order as the fields are declared and stores each one as
     * passed, with no checks, so a null argument leaves that field null.
     */
    public AudioGuidance(Context context, SettingsStore settingsStore, RoutePlanner routePlanner, AppConfig appConfig, CompassState compassState, NavigationSession navigationSession, Analytics analytics, VoicePlayer voicePlayer, VoiceQueue voiceQueue, AudioFocus audioFocus) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.routePlanner = routePlanner;
        this.appConfig = appConfig;
        this.compassState = compassState;
        this.navigationSession = navigationSession;
        this.analytics = analytics;
        this.voicePlayer = voicePlayer;
        this.voiceQueue = voiceQueue;
        this.audioFocus = audioFocus;
    }
}
