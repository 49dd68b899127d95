/*
 * Completion callback for the Garcon release-note call, with one class serving both outcomes:
 * index 0 handles a GarconResponse and any other index a Throwable. Either way every listener
 * queued on the provider receives a note, then the queue is emptied and the in-progress flag
 * cleared so the next request starts a new call. Listeners get the fetched body only for a
 * successful response that has a body; in every other case they get a placeholder note built from
 * the brand values with empty text and an empty list, so this class never delivers null.
 */
package app.releasenotes;

import app.dashboard.ui.AppUtils;
import app.flow.Flavor;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.collections.EmptyList;

import com.welrira.garcon.model.Brand;
import com.welrira.garcon.protocol.response.LocalizedReleaseNote;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import garconapi.GarconResponse;

import http.ErrorDetail;
import http.ResponseHeader;

import org.slf4j.Logger;

import util.DebugLog;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ReleaseNotesResponseHandler implements Function1 {
    /**
     * 0 selects the response path, as wired to the provider's onResponse; the provider passes 1
     * for onFailure.
     */
    public final int handleIndex;
    public final GarconReleaseNotesProvider receiver;

    public ReleaseNotesResponseHandler(GarconReleaseNotesProvider receiver, int handleIndex) {
        this.handleIndex = handleIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        GarconReleaseNotesProvider provider = this.receiver;
        switch (this.handleIndex) {
            case 0:
                {
                    GarconResponse response = (GarconResponse) p1;
                    LocalizedReleaseNote body = (LocalizedReleaseNote) response.body;
                    ResponseHeader header = response.header;
                    boolean success = header.isSuccess();
                    Logger logger = GarconReleaseNotesProvider.LOG;
                    int statusCode = header.statusCode;
                    // Both conditions are needed: a success header with no body, or a body with a
                    // failing header, falls to the placeholder branch.
                    if (success && body != null) {
                        logger.info("Response code {}", statusCode);
                        Iterable listenersToInform = provider.pendingListeners;
                        ReleaseLog log = ReleaseLogHolder.log;
                        DebugLog.debug("GRNP n");
                        for (ReleaseNotesListener listener : (Iterable<ReleaseNotesListener>) listenersToInform) {
                            listener.showReleaseNote(body);
                        }
                    } else {
                        Integer boxedStatusCode = statusCode;
                        ErrorDetail error = response.error;
                        // The error message, which may be null, is the log pattern and the status
                        // code its argument.
                        logger.warn(error != null ? error.getMessage() : null, boxedStatusCode);
                        String brandName = (String) provider.currentBrandName.getValue();
                        Flavor flavor = Flavor.findActive();
                        Brand brand = AppUtils.brandOf(flavor);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        LocalizedReleaseNote defaultReleaseNote = new LocalizedReleaseNote(brandName, brand, "", emptyList, "");
                        Iterable listenersToInform = provider.pendingListeners;
                        ReleaseLog log = ReleaseLogHolder.log;
                        DebugLog.debug("GRNP n");
                        for (ReleaseNotesListener listener : (Iterable<ReleaseNotesListener>) listenersToInform) {
                            listener.showReleaseNote(defaultReleaseNote);
                        }
                    }
                    // Cleared only after every listener has been called; clearing first would
                    // leave the loop with nobody to notify.
                    provider.pendingListeners.clear();
                    // Reset last, so a request arriving after this starts a fresh call instead of
                    // joining the finished one.
                    provider.requestInProgress.set(false);
                    return unit;
                }
            default:
                {
                    Throwable it = (Throwable) p1;
                    // A thrown failure lands here; its stack trace is logged before listeners get
                    // the same placeholder note as a failed response.
                    GarconReleaseNotesProvider.LOG.error("An error occurred while connecting to Garcon", it);
                    String brandName = (String) provider.currentBrandName.getValue();
                    Flavor flavor = Flavor.findActive();
                    Brand brand = AppUtils.brandOf(flavor);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    LocalizedReleaseNote note = new LocalizedReleaseNote(brandName, brand, "", emptyList, "");
                    LinkedHashSet listenersToInform = provider.pendingListeners;
                    ReleaseLog log = ReleaseLogHolder.log;
                    DebugLog.debug("GRNP n");
                    Iterator iterator = listenersToInform.iterator();
                    while (iterator.hasNext()) {
                        ((ReleaseNotesListener) iterator.next()).showReleaseNote(note);
                    }
                    listenersToInform.clear();
                    provider.requestInProgress.set(false);
                    return unit;
                }
        }
    }
}
