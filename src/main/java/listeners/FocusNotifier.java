package listeners;

import kotlin.jvm.functions.Function1;
import registration.ui.RegistrationPresenter;

/**
 * What the registration presenter hands a social login (Google, Facebook) when it starts one: the
 * presenter to report back to, the login method passed on to user creation (2 Google, 3
 * Facebook), and the presenter's error callback for that login.
 */
public final class FocusNotifier {
    public final RegistrationPresenter target;
    public final int provider;
    public final Function1 callback;

    public FocusNotifier(RegistrationPresenter target, int provider, Function1 callback) {
        this.target = target;
        this.provider = provider;
        this.callback = callback;
    }

    /** Passes the login's error (a message, a status code, or null) to the presenter's callback. */
    public final void notifyFailure(Object error) {
        this.callback.invoke(error);
    }

    /** The presenter that started the login. */
    public RegistrationPresenter getOwner() {
        return target;
    }

    /** The login method passed on to user creation (2 Google, 3 Facebook). */
    public int getToken() {
        return provider;
    }

    /** Reports an email lookup failure (an error code, or null) to the presenter. */
    public void onEmailError(String error) {
        notifyFailure(error);
    }
}
