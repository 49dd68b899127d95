package app.core.ui.activity.base.callbacks;

import android.app.Activity;

import app.core.errors.RequestError;
import app.core.requests.Request;
import app.core.services.errors.ErrorReporter;
import app.core.ui.common.session.RequestCallback;

/**
 * A request callback of a screen ({@link #owner}, set when the screen hands it out): success is
 * ignored unless overridden, a failure is reported on the screen.
 */
@SuppressWarnings("rawtypes")
public abstract class ActivityRequestCallback implements RequestCallback {
    /** The screen the outcome belongs to (null until the callback is handed to the session). */
    public Activity owner;

    @Override
    public void onSuccess(Request request, Object result) {
    }

    @Override
    public void onFailure(Request request, RequestError error) {
        ErrorReporter.report(error, this, owner);
    }
}
