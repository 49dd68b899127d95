package app.support;

import androidx.databinding.Observable;

import java.text.NumberFormat;

/**
 * Small helpers of the map view model: removing a property callback registered with
 * app.binding.Observables, and formatting a count for display.
 */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** Removes the callback from the observable; a null callback (never registered) is ignored. */
    public static void removeCallback(Observable observable, Observable.OnPropertyChangedCallback callback) {
        if (callback != null) {
            observable.removeOnPropertyChangedCallback(callback);
        }
    }

    /** The count in the user's locale, with its digits and grouping. */
    public static String formatInt(int value) {
        return NumberFormat.getIntegerInstance().format(value);
    }
}
