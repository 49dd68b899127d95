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

    /** Device model, OS level and screen size, for the layout lines of the release log. */
    public static String debugInfo() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return android.os.Build.MODEL + ", API " + android.os.Build.VERSION.SDK_INT + ", " + metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi;
    }
}
