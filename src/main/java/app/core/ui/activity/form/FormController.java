package app.core.ui.activity.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.errors.RequestError;
import app.core.requests.Request;
import app.core.ui.common.session.RequestCallback;

import com.welrira.services.context.ContextService;

/**
 * The logic of one form screen (see com.welrira.ui.activity.forms.FormActivity): its layout and
 * views, the request it sends, and its saved state. As the callback of its request it passes the
 * outcome on to its {@link Listener}.
 */
@SuppressWarnings("rawtypes")
public abstract class FormController implements RequestCallback {
    /** The forms there are; NONE = an unknown form (the screen closes). */
    public enum FormType {
        POI_MISTAKE_REPORT,
        NONE
    }

    /** The screen of the form. */
    public interface Listener {
        /** The request succeeded; a non-null {@code message} closes the form. */
        void onSuccess(Object message);

        void onError(RequestError error);
    }

    public final Activity activity;
    public Listener listener;
    /** The service the form is bound to (null until bound). */
    public ContextService service;

    protected FormController(Activity activity) {
        this.activity = activity;
    }

    public abstract int getLayoutId();

    public abstract int getTitleViewId();

    public abstract int getSubmitButtonId();

    /** Finds the views of the form (after the layout is set). */
    public abstract void init();

    /** The request of the filled form, or null when it is not ready (the user was told why). */
    public abstract Request buildRequest();

    public void bind(ContextService service) {
        this.service = service;
    }

    /** Whether the form handled the result of an activity it started. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void pause() {
    }

    public Bundle saveState(Bundle state) {
        return state;
    }

    public void restoreState(Bundle state) {
    }

    @Override
    public void onSuccess(Request request, Object result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Request request, RequestError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
