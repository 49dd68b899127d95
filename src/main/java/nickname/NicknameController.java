package nickname;

import account.sync.StaticRequest;
import app.jobs.JobExecutor;
import app.search.DashboardResultHandler;
import app.settings.prefs.AppPreferenceStore;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Saves the user's ranking nickname on the server: sends the profile request through the job
 * executor and tells the registered listeners that a save is in flight and how it ended.
 */
public final class NicknameController {
    public final JobExecutor session;
    /** Holds the registration e-mail sent along with the nickname. */
    public final AppPreferenceStore preferences;
    /** Listeners told about every save, in registration order. */
    public final Set<NicknameAddListener> listeners = new CopyOnWriteArraySet<>();
    /** The same listeners, as read by the result handler. */
    public final Set<NicknameAddListener> pendingRequests = listeners;
    /** Reports a save's answer or failure to the listeners. */
    public final DashboardResultHandler resultHandler;

    public NicknameController(JobExecutor session, AppPreferenceStore preferences) {
        this.session = session;
        this.preferences = preferences;
        this.resultHandler = new DashboardResultHandler(this, 5);
    }

    public void addListener(NicknameAddListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NicknameAddListener listener) {
        listeners.remove(listener);
    }

    /** Sends the profile request carrying the new nickname; its answer goes to the listeners. */
    public void send(StaticRequest request) {
        session.submitJob(resultHandler, request, null);
    }
}
