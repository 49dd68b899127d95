package nickname;

import app.permission.ServiceBoundActivity;

/**
 * The nickname manager that a nickname editor hands its requests to: it keeps the activity whose
 * bound service runs the nickname requests, and the field ({@link NicknameInput}) that is told
 * about proposals and finished requests. Flavour-specific managers extend it (see
 * R.AppHelpers.createNicknameHandler).
 */
public class NicknameListenerBase implements NicknameManager {
    /** The activity whose service runs the requests. */
    public final ServiceBoundActivity activity;
    /** The nickname field that gets the answers. */
    public final NicknameInput listener;

    public NicknameListenerBase(ServiceBoundActivity activity, NicknameInput listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Requests of this manager still waiting for an answer. */
    private int pendingRequests;

    /** Counts a request sent on behalf of the field. */
    public synchronized void onRequestStarted() {
        pendingRequests++;
    }

    /** Counts a request that got its answer. */
    public synchronized void onRequestFinished() {
        if (pendingRequests > 0) {
            pendingRequests--;
        }
    }

    /** True while a nickname request is waiting for its answer. */
    public synchronized boolean isBusy() {
        return pendingRequests > 0;
    }

    /** Forgets the requests still running; their answers are no longer waited for. */
    public synchronized void cancel() {
        pendingRequests = 0;
    }
}
