package app.core.ui.activity.menus.settings;

import com.facebook.AccessToken;
import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import account.sync.CancellableTask;
import account.sync.StringIdRequest;

import android.app.Activity;

import app.core.ui.common.session.Session;
import app.jobs.FragmentHost;
import app.jobs.JobHost;
import app.jobs.JobListener;

/**
 * Tracks the Facebook login of the account screen and tells the server about it: on a login the
 * Facebook profile is fetched and its id sent, on a logout a request without an id is sent. The
 * requests go through the screen's request {@link #getSession() session}; their outcomes are
 * handled as by app.settings.handlers.FacebookSessionTracker (profile fetch, id sent, toast when
 * {@link #verbose}).
 */
public abstract class FacebookSessionTracker implements JobHost {
    /** The last login state sent on; requests are sent only when it changes. */
    public boolean loggedIn;
    /** The Facebook user id last sent to the server. */
    public String lastSentIdentifier;
    /** When set, requests run behind a progress dialog and their result is shown as a toast. */
    public boolean verbose;
    public final SettingsAccountActivity activity;
    /** Handles the outcomes of the profile requests. */
    public final app.settings.handlers.FacebookSessionTracker handler;

    protected FacebookSessionTracker(SettingsAccountActivity activity) {
        this.activity = activity;
        this.handler = new app.settings.handlers.FacebookSessionTracker(activity);
    }

    /** The session the requests are sent through (null while the screen has no service). */
    public abstract Session getSession();

    /** Sends the login state of {@code token} when it changed (a null or expired token = logged out). */
    public void update(AccessToken token, Activity screen) {
        Session session = getSession();
        if (session == null) {
            return;
        }
        boolean valid = token != null && !token.isExpired();
        if (loggedIn == valid) {
            return;
        }
        loggedIn = valid;
        handler.loggedIn = valid;
        handler.refreshPending = verbose;
        CancellableTask task = valid ? new app.settings.handlers.FetchProfileStep() : new StringIdRequest(null);
        if (verbose && screen instanceof FragmentHost) {
            session.runHostedJobWithProgress(task, this, (FragmentHost) screen, screen.getString(pl.welrira.market.R.string.please_wait));
        } else {
            session.startHostedJob(this, task, null, true);
        }
    }

    /** Same as {@link #update}. */
    public void refreshSession(AccessToken token, Activity screen) {
        update(token, screen);
    }

    @Override
    public JobListener findListener(CancellableTask task) {
        JobListener listener = handler.findListener(task);
        lastSentIdentifier = handler.userId != null ? handler.userId : lastSentIdentifier;
        return listener;
    }

    @Override
    public void restartJob(String title, boolean detached, CancellableTask job) {
    }
}
