package nickname;

import app.permission.ServiceBoundActivity;

/**
 * The nickname manager that a nickname editor hands its requests to: it keeps the activity whose
 * bound service runs the nickname requests, and the field ({@link NicknameInput}) that is told
 * about proposals and finished requests. Flavour-specific managers extend it (see
 * R.AppHelpers.createNicknameHandler).
 */
public class NicknameListenerBase {
    /** The activity whose service runs the requests. */
    public final ServiceBoundActivity activity;
    /** The nickname field that gets the answers. */
    public final NicknameInput listener;

    public NicknameListenerBase(ServiceBoundActivity activity, NicknameInput listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
