package nickname;

import app.permission.ServiceBoundActivity;

/**
 * The nickname handler of the PLAY flavour: it keeps the activity whose service runs the
 * nickname requests and the field that gets the answers, like every nickname handler.
 */
public class NicknameTaskFactory extends NicknameListenerBase {

    public NicknameTaskFactory(ServiceBoundActivity activity, NicknameInput listener) {
        super(activity, listener);
    }
}
