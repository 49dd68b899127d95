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
    /**
     * The footer bar of the landscape layout: the map's bottom bar, shown while {@code visible}
     * holds true ({@link app.compose.MapBanners#FooterBar}).
     */
    public static void FooterBar(kotlinx.coroutines.flow.StateFlow<Boolean> visible, androidx.compose.ui.Modifier modifier,
            float width, w0.o_2 composer, int changed, int defaults) {
        app.compose.MapBanners.FooterBar(visible, modifier, width, composer.real, changed, defaults);
    }

    /**
     * The bar at the top of the map's card: the map's bottom bar, shown while {@code visible}
     * holds true (the same bar as {@link #FooterBar}, for callers passing the app's composer).
     */
    public static void renderHeader(kotlinx.coroutines.flow.StateFlow<Boolean> visible, androidx.compose.ui.Modifier modifier,
            float width, runtime.Composer composer, int changed, int defaults) {
        app.compose.MapBanners.FooterBar(visible, modifier, width, composer.real, changed, defaults);
    }
}
