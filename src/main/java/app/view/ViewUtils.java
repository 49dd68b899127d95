package app.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.telemetry.InstantTimestamp;

/**
 * View helpers for activities, dialogs and toasts: edge-to-edge content, the app font on text
 * views, click binding and time stamps. Delegates to {@link views.ViewUtils}.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // ---- text ------------------------------------------------------------------------------

    /** Puts the app font on the text view. */
    public static void applyFont(TextView textView) {
        views.ViewUtils.applyTextStyle(textView);
    }

    public static void applyStyle(TextView textView) {
        applyFont(textView);
    }

    public static void applyTextStyle(TextView textView) {
        applyFont(textView);
    }

    public static void prepareTextView(TextView textView) {
        applyFont(textView);
    }

    public static void styleText(TextView textView) {
        applyFont(textView);
    }

    public static void styleEditText(TextView editText) {
        applyFont(editText);
    }

    public static void styleTextView(TextView textView) {
        applyFont(textView);
    }

    // ---- activity content ------------------------------------------------------------------

    /** Sets the layout as the activity's content, edge to edge, with every default. */
    public static void setContentLayout(Activity activity, int layoutRes) {
        views.ViewUtils.setContentLayout(activity, layoutRes);
    }

    public static void setupLayout(Activity activity, int layoutRes) {
        setContentLayout(activity, layoutRes);
    }

    /**
     * Sets the layout edge to edge; defaults holds the bits of the arguments left at their
     * defaults (2 adjustResize, 4 the status bar colour).
     */
    public static void setupContentView(Activity activity, boolean adjustResize, int statusBarColorRes, int layoutRes, int defaults) {
        views.ViewUtils.setContentLayout(activity, adjustResize, statusBarColorRes, layoutRes, defaults);
    }

    /** The view answers clicks with the listener only while enabled. */
    public static void setClickListener(View view, View.OnClickListener listener, boolean enabled) {
        views.ViewUtils.bindClick(view, listener, enabled);
    }

    // ---- time ------------------------------------------------------------------------------

    public static InstantTimestamp now() {
        return views.ViewUtils.now();
    }

    public static InstantTimestamp fromEpochMillis(long epochMillis) {
        return views.ViewUtils.fromEpochMillis(epochMillis);
    }
}
