package nickname;

import app.permission.ServiceBoundActivity;

import com.welrira.net.protocol.response.ErrorResponse;

import org.koin.java.KoinJavaComponent;

/**
 * The nickname manager of the store builds (R.AppHelpers.createNicknameHandler): besides what
 * {@link NicknameListenerBase} keeps, it listens to the app's {@link NicknameController}, so the
 * nickname field hears when a nickname save is over. {@link #register} is called again each time
 * the activity's service is bound; registering twice has no effect (the controller keeps a set).
 */
public class NicknameUserListener extends NicknameListenerBase implements NicknameAddListener {

    public NicknameUserListener(ServiceBoundActivity activity, NicknameInput listener) {
        super(activity, listener);
    }

    /** Starts listening to the nickname saves for the given (bound) activity. */
    public void register(ServiceBoundActivity activity) {
        NicknameController controller = KoinJavaComponent.get(NicknameController.class);
        controller.addListener(this);
    }

    @Override
    public void setSaving(boolean saving) {
        // The field shows no progress of its own; it is told when the save is over.
    }

    @Override
    public void onSuccess() {
        listener.onRequestFinished();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        listener.onRequestFinished();
    }
}
