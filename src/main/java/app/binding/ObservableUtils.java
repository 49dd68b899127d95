package app.binding;

import androidx.databinding.Observable;

/** Helpers for data binding observables. */
public final class ObservableUtils {
    private ObservableUtils() {
    }

    /** Registers {@code callback} for later changes of {@code observable} (the current value is not reported). */
    public static void observe(Observable observable, Observable.OnPropertyChangedCallback callback) {
        observable.addOnPropertyChangedCallback(callback);
    }

    /** Stops reporting changes of {@code observable} to {@code callback}. */
    public static void stopObserving(Observable observable, Observable.OnPropertyChangedCallback callback) {
        observable.removeOnPropertyChangedCallback(callback);
    }
}
