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

    /**
     * The map's warnings panel: the warning held by {@code warningState} in a card, {@code onClick}
     * run on a tap ({@link controls.FadeControls#content}).
     */
    public static void renderWarnings(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState warningState,
            Object unused, kotlin.jvm.functions.Function0 onClick, runtime.Composer composer, int changed) {
        controls.FadeControls.content(modifier, warningState, unused, onClick, composer, changed);
    }

    /** The map's warnings panel under the name the navigation scaffold calls it by: {@link #renderWarnings}. */
    public static void ControlPanel(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState warningState,
            Object unused, kotlin.jvm.functions.Function0 onClick, runtime.Composer composer, int changed) {
        renderWarnings(modifier, warningState, unused, onClick, composer, changed);
    }
}
