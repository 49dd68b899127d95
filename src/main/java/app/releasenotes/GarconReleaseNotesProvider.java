/*
 * Fetches a localised release note from the Garcon service and shares one request among callers:
 * while a call is in flight new listeners are only queued, and ReleaseNotesResponseHandler later
 * answers every queued listener, empties the queue and clears the in-progress flag. When
 * BuildFlags.isGoogleLite is off and a client exists, a request not joining one in flight is
 * answered with null at once.
 */
package app.releasenotes;

import android.content.Context;

import app.dashboard.ui.AppUtils;
import app.flow.BuildFlags;
import app.flow.Flavor;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import clientfactory.GarconClientFactory;

import kotlin.collections.EmptyList;

import com.welrira.garcon.protocol.request.GetLocalizedReleaseNoteRequest;
import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

import kotlin.Lazy;

import belvador.ui.ContextAction;

import retrofit2.Call;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import network.CallCallbacks;

import util.DebugLog;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GarconReleaseNotesProvider implements ReleaseNotesProvider {
    public static final Logger LOG;
    public final Lazy currentBrandName;
    public final Lazy garconClientLazy;
    /**
     * A LinkedHashSet, so a listener queued twice is told once and listeners are told in the order
     * they asked.
     */
    public final LinkedHashSet pendingListeners;
    public final AtomicBoolean requestInProgress = new AtomicBoolean(false);

    public GarconReleaseNotesProvider(Context context) {
        this.currentBrandName = DebugLog.lazy(new ContextAction(context, this));
        this.garconClientLazy = DebugLog.lazy(new GarconClientFactory(15));
        this.pendingListeners = new LinkedHashSet<>();
    }

    @Override
    public final void requestReleaseNotes(ReleaseNotesListener onReleaseNotesProvidedListener) {
        ReleaseLog log = ReleaseLogHolder.log;
        String message = "GRNP pRN " + onReleaseNotesProvidedListener;
        DebugLog.debug(message);
        if (this.requestInProgress.get()) {
            this.pendingListeners.add(onReleaseNotesProvidedListener);
        } else {
            ReleaseNoteApi api = (ReleaseNoteApi) this.garconClientLazy.getValue();
            if (api != null) {
                if (BuildFlags.isGoogleLite) {
                    // The request names the brand, the active flavour's brand and the device
                    // language code, e.g. "de" under a German default locale.
                    Call<LocalizedReleaseNote> call = api.fetchReleaseNote(new GetLocalizedReleaseNoteRequest((String) this.currentBrandName.getValue(), AppUtils.brandOf(Flavor.findActive()), Locale.getDefault().getLanguage()));
                    CallCallbacks callbacks = new CallCallbacks(0);
                    callbacks.onResponse = new ReleaseNotesResponseHandler(this, 0);
                    callbacks.onFailure = new ReleaseNotesResponseHandler(this, 1);
                    call.enqueue(callbacks);
                    // The flag is set and the listener queued only when the call reports it has
                    // been executed; otherwise the listener is not queued.
                    boolean isStarted = call.isExecuted();
                    if (isStarted) {
                        this.requestInProgress.set(isStarted);
                        this.pendingListeners.add(onReleaseNotesProvidedListener);
                    }
                } else {
                    onReleaseNotesProvidedListener.showReleaseNote((LocalizedReleaseNote) null);
                }
            } else {
                // Without a client the listener gets a placeholder note right away: brand values
                // filled in, text fields empty and an empty list.
                onReleaseNotesProvidedListener.showReleaseNote(new LocalizedReleaseNote((String) this.currentBrandName.getValue(), AppUtils.brandOf(Flavor.findActive()), "", EmptyList.INSTANCE, ""));
            }

        }
    }

    static {
        Logger logger = LoggerFactory.getLogger(GarconReleaseNotesProvider.class);
        LOG = logger;
    }

}
