package app.permission;

import android.content.Context;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * Base for dialogs, taking the context and sticky flag unchanged.
 */
public abstract class BaseDialog extends BaseContextWrapper {
    public BaseDialog(Context context, boolean sticky) {
        super(context, sticky);
    }

    /** Called with a finished job's result; the default ignores it. */
    public void onSuccess(CancellableTask job, Object result) {
    }

    /** Called with a failed job's error; the default shows it as BaseContextWrapper does. */
    public void onFailure(CancellableTask job, ResourceException error) {
        super.onError(job, error);
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        onSuccess(job, value);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        onFailure(job, error);
    }
}
