/*
 * Handles the outcome of a route task and then restores the task's running state. onResult first
 * acts on two error codes. One sets a boolean in a private preferences file. The other compresses
 * the returned address into the secure store under the auth-token key. For every code, including
 * null, it then logs the code, this task and a formatted time to the event logger and the debug
 * log. Last, it clears the inherited cancelled flag, has the base task check pending work and
 * reactivates its request cache.
 */
package app.gps;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrira.scribe.model.events.LegacyLogEvent;

import app.tiles.SequenceCounter;

import app.core2.CacheWrapper;
import app.core2.ConfigProvider;
import app.core2.ConnectivityChecker;
import app.core2.RegistrationStore;
import app.core2.RouteTask;

import app.debug.DebugLog;
import app.jobs.JobExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.model.PostalAddress;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.CompressedChunk;
import app.support.DateFormatter;
import app.analytics3.ApiService;
import widgets.UiComponents;

public final class AuthResponseHandler extends RouteTask {
    public static final Logger LOG = LoggerFactory.getLogger(AuthResponseHandler.class);
    public JobExecutor connection;
    public final Context context;
    public final AppPreferenceStore prefs;
    public final PackagePreferenceStore secureStore;

    public AuthResponseHandler(AppPreferenceStore prefs, PackagePreferenceStore secureStore, Context context, SequenceCounter sequenceCounter, ConfigProvider configProvider, CacheWrapper cacheWrapper, ConnectivityChecker connectivityChecker, RegistrationStore dispatcher, ApiService api) {
        super(prefs, secureStore, context, sequenceCounter, configProvider, cacheWrapper, connectivityChecker, dispatcher, api);
        this.context = context;
        this.prefs = prefs;
        this.secureStore = secureStore;
    }

    @Override
    public void onResult(Integer errorCode, PostalAddress result) {
        if (errorCode != null) {
            // The code is narrowed to a short before matching, so for example 65580 also matches
            // 44, since its low 16 bits equal 44.
            switch (errorCode.shortValue()) {
                case 44:
                    SharedPreferences.Editor editor = this.context.getSharedPreferences("mig", 0).edit();
                    editor.putBoolean("mig", true).apply();
                    break;
                case 59:
                    // A null result under this code leaves the stored token untouched.
                    if (result != null) {
                        this.secureStore.putString(SettingKey2.AUTH_TOKEN_SET, CompressedChunk.compress(result));
                    }
                    break;
            }
        }
        String comment = "AMC oAF eC: " + errorCode + ", t: " + this + ", cS: " + DateFormatter.format(10);
        LegacyLogEvent event = UiComponents.buildNetworkLogEvent(comment);
        logger.log(event);
        DebugLog.log(comment);
        // These three steps run after the logging on every call, so the task always leaves here
        // uncancelled with its cache active.
        super.cancelled.set(false);
        super.checkPending();
        super.requestCache.setActive(true);
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
