package panels;

import kotlin.jvm.functions.Function3;

import map.controls.MapControls;

/**
 * The map control buttons for the app's Java composables, which hold the app composer
 * ({@link runtime.Composer}); each call runs the matching {@link MapControlButtons} composable on
 * the Compose runtime composer it wraps. {@code changed} is the caller's change mask.
 * Which button each slot of the control columns shows is inferred from the buttons that
 * {@link MapControls} has: zoom, tracking, sound and AR in the side column; menu and report on top.
 */
public final class ControlPanels {

    private ControlPanels() {
    }

    /** Zoom in and zoom out buttons. */
    public static void zoomControls(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.ZoomButtons(controls, composer.real, changed);
    }

    /** Location tracking button (the compass-style button that recentres the map). */
    public static void compassControl(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.TrackingButton(controls, composer.real, changed);
    }

    /** Sound on/off button. */
    public static void locationControl(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.SoundButton(controls, composer.real, changed);
    }

    /** Augmented-reality button. */
    public static void layersControl(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.ArButton(controls, composer.real, changed);
    }

    /** Navigation menu button. */
    public static void topControls(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.MenuButton(controls, composer.real, changed);
    }

    /** Report (CB menu) button. */
    public static void sideControls(MapControls controls, runtime.Composer composer, int changed) {
        MapControlButtons.ReportButton(controls, composer.real, changed);
    }

    /**
     * Shows {@code content} (a composable lambda on the animated-visibility scope) while
     * {@code visible}, fading it in and out.
     */
    @SuppressWarnings("unchecked")
    public static void orangeBadge(int changed, Object content, runtime.Composer composer, boolean visible) {
        MapControlButtons.AnimatedButtonVisibility(visible, (Function3) content, composer.real, changed);
    }

    /**
     * The dialog asking for a typed value of a setting; see
     * {@link ValueInputDialogs#ValueInputDialog}. {@code changed} and {@code changed1} are the
     * caller's change masks of the first ten and the last argument.
     */
    @SuppressWarnings("unchecked")
    public static void valueInputDialog(String title, String currentValue, String unitLabel, String tip,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 validator, int keyboardType,
            String dialogTitle, kotlin.jvm.functions.Function0 onDismiss, app.navigation2.RouteSettings item,
            runtime.Composer composer, int changed, int changed1) {
        ValueInputDialogs.ValueInputDialog(title, currentValue, unitLabel, tip, onSubmit, validator, keyboardType,
                dialogTitle, onDismiss, item, composer.real, changed, changed1);
    }
}
