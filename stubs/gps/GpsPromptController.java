package gps;

import account.sync.CancellableTask;

import app.dialog2.Callback;
import app.gps.Feature2;
import app.jobs.JobListener;
import app.model.SmsServicePackage;
import app.permission.PaymentSupportedActivity;

import debug.DebugLog;

import prompts.LocationPrompt;

/**
 * Stand-in for the Google Play billing manager (log tag "GPM"): the purchase feature that connects
 * each bound screen to Play billing and starts purchase flows. This build has no Play billing, so
 * it answers unpaid: billing is unavailable, there are no purchases to sync, and no purchase flow
 * is started (every purchase request is left unhandled).
 */
public class GpsPromptController implements Feature2 {
    /** The billing connection made for the bound screen; replaced on each bind. */
    public LocationPrompt prompt;
    /** Whether the launch intent waits for a new connection instead of being handled at once. */
    public boolean deferred;

    @Override
    public void start() {
        DebugLog.log("GPM s billing unavailable");
    }

    @Override
    public void stop() {
        this.prompt = null;
    }

    /**
     * No purchase flow can start without billing: the request is not handled.
     */
    @Override
    public boolean handleEvent(PaymentSupportedActivity activity, SmsServicePackage event) {
        DebugLog.log("GPM lPF billing unavailable " + event);
        return false;
    }

    /**
     * There are no purchases to sync, so there is no sync job.
     */
    @Override
    public CancellableTask getJob() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Results go to the caller's listener unchanged.
     */
    @Override
    public JobListener wrapRequest(Callback listener) {
        return listener;
    }
}
