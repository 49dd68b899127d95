package visibility;

import presenter.PromoStyle;

/** Looks up the status icons of the driving-style screens. */
public final class AnimatedVisibilityHelper {
    private AnimatedVisibilityHelper() {
    }

    /** The icons of the given variant look; the app's own look when style is null. */
    public static PromoStyle stylesFor(PromoStyle style) {
        return style != null ? style : PromoStyle.DEFAULT;
    }

    /**
     * Runs once a job activity is attached after a silent request: nothing is left for it to
     * show, so it is closed (same as the other job paths, via ActivityHelper.finishSafely).
     */
    public static void attach(app.permission.ServiceBoundActivity activity) {
        jobs.ActivityHelper.finishSafely(activity);
    }
}
