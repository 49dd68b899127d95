package app.navigation;

import app.cache.scope.NcsScope;
import app.toast.ToastPresenter;

/**
 * Tells the driver on the car screen that a navigation request (from the assistant or another
 * app) carried no usable destination. Toasts go out through the session's toast presenter; scope
 * is where the show job is launched.
 */
public final class NoIntentDataToastPresenter {
    public final ToastPresenter toastPresenter;
    public final NcsScope scope;

    public NoIntentDataToastPresenter(ToastPresenter toastPresenter) {
        this.toastPresenter = toastPresenter;
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
    }
}
