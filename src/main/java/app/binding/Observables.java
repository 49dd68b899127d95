package app.binding;

import androidx.databinding.Observable;

import app.ui.ObservableCallback;
import kotlin.jvm.functions.Function1;

/**
 * Registers an action for the later changes of a data binding observable. The action gets the
 * observable that changed; the current value is not delivered at registration. The returned
 * callback is the handle to remove it again (SupportUtils.removeCallback).
 */
public final class Observables {
    private Observables() {
    }

    public static ObservableCallback observe(Observable observable, Function1 action) {
        ObservableCallback callback = new ObservableCallback(action, 0);
        observable.addOnPropertyChangedCallback(callback);
        return callback;
    }
}
