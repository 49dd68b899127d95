package hints;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on.
 * It also keeps track of the one-time tutorial hints: a hint is due until it has been shown and
 * dismissed once, which is remembered in the app's shared preferences.
 */
public class HintManager {

    /** The tutorial hints. */
    public enum HintType {
        /** Points at the map's menu button. */
        MAP_MENU_HINT
    }

    private static final String PREFS = "hints";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String key(HintType type) {
        return "hint.shown." + type.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Whether the hint has not been shown and dismissed yet. */
    public static boolean shouldShow(HintType type, Context context) {
        return !prefs(context).getBoolean(key(type), false);
    }

    /** Remembers that the hint was shown, so it is not due any more. */
    public static void markShown(HintType type, Context context) {
        prefs(context).edit().putBoolean(key(type), true).apply();
    }

    /**
     * Arms a shown hint: a tap on the hint view marks it as shown and runs dismiss. With force the
     * hint is marked as shown at once. preferences is the caller's preference store (not needed
     * here, the state is kept in the hints preferences).
     */
    public static void schedule(Object preferences, final HintType type, final View hintView, final Runnable dismiss, boolean force) {
        if (hintView == null) {
            return;
        }
        if (force) {
            markShown(type, hintView.getContext());
        }
        hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markShown(type, view.getContext());
                dismiss.run();
            }
        });
    }

    /**
     * Like schedule, and also dismisses the hint after timeoutMillis; markOnTimeout decides whether
     * a timed-out hint counts as shown.
     */
    public static void scheduleWithTimeout(final View hintView, final HintType type, final Runnable dismiss, boolean force,
                                           long timeoutMillis, final boolean markOnTimeout) {
        if (hintView == null) {
            return;
        }
        schedule(null, type, hintView, dismiss, force);
        hintView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (markOnTimeout) {
                    markShown(type, hintView.getContext());
                }
                dismiss.run();
            }
        }, timeoutMillis);
    }
}
