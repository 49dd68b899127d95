/*
 * Job host for the SSO status request. It pairs each NullRequestBase job with a new SsoLoginJob in
 * status mode, which holds the preferences and the sequence controller.
 */
package app.sso;

import app.jobs.JobHost;
import app.jobs.JobListener;
import app.settings.prefs.AppPreferenceStore;

import account.sync.CancellableTask;
import account.sync.NullRequestBase;

import kotlin.jvm.internal.Intrinsics;

public final class SsoJobFactory implements JobHost {
    public final AppPreferenceStore settings;
    public final SsoSequenceController callbacks;

    public SsoJobFactory(AppPreferenceStore settings, SsoSequenceController callbacks) {
        this.settings = settings;
        this.callbacks = callbacks;
    }

    @Override
    public final JobListener findListener(CancellableTask job) {
        Intrinsics.checkNotNullParameter(job, "job");
        SsoSequenceController callbacks = this.callbacks;
        AppPreferenceStore settings = this.settings;
        SsoLoginJob listener = null;
        // Any other job type leaves the listener null, and checkNotNull then throws a
        // NullPointerException.
        if (job instanceof NullRequestBase) {
            listener = new SsoLoginJob(settings, callbacks);
        }

        Intrinsics.checkNotNull(listener);
        return listener;
    }

    @Override
    public final void restartJob(String message, boolean flag, CancellableTask job) {
    }
}
