package app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * View helpers for toasts, dialogs and activities: the app font and edge-to-edge content.
 * Delegates to {@link views.ViewUtils} and {@link util.ViewUtils}.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Puts the app font on a toast's text. */
    public static void applyToastStyle(TextView textView) {
        views.ViewUtils.applyToastStyle(textView);
    }

    /** Puts the app font on the text view. */
    public static void applyTextStyle(TextView textView) {
        views.ViewUtils.applyTextStyle(textView);
    }

    public static void applyDefaults(TextView textView) {
        views.ViewUtils.applyTextStyle(textView);
    }

    /** The app font, or null when it cannot be loaded. */
    public static Typeface getNaviFont(Context context) {
        return util.ViewUtils.getTypeface(context);
    }

    /** Sets the layout as the activity's content, edge to edge. */
    public static void setContentLayout(Activity activity, int layoutRes) {
        views.ViewUtils.setContentLayout(activity, layoutRes);
    }
}
