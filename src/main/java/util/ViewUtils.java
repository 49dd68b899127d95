package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import pl.welrira.market.R;

/**
 * View and activity helpers: edge-to-edge content, click binding, the app font and the battery
 * optimization state.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the layout as the activity's edge-to-edge content (see views.ViewUtils). */
    public static void setContentLayout(Activity activity, int layoutRes) {
        views.ViewUtils.setContentLayout(activity, layoutRes);
    }

    /** Binding adapter: the view answers clicks with the listener only while enabled. */
    public static void setClickListener(View view, View.OnClickListener listener, boolean enabled) {
        views.ViewUtils.bindClick(view, listener, enabled);
    }

    /** The app font (Roboto), or null when it can't be loaded. */
    public static Typeface loadTypeface(Context context) {
        try {
            return ResourcesCompat.getFont(context, R.font.roboto);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Same as {@link #loadTypeface}. */
    public static Typeface getTypeface(Context context) {
        return loadTypeface(context);
    }

    /** Whether the app is exempt from the system's battery optimization. */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}
