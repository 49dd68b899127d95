package app.support;

import androidx.databinding.Observable;

/** Removal of data-binding property observers for Java callers. */
public final class ObservableCallbacks {

    private ObservableCallbacks() {
    }

    /** Stops {@code callback} observing {@code observable}; a null callback (none added) is ignored. */
    public static void remove(Observable observable, Observable.OnPropertyChangedCallback callback) {
        if (callback != null) {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }
}
