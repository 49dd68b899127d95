package app.poi.onroute;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Java entry points of the POI-along-route panel's composables (see PoiPanels.kt), called from the
 * restart lambdas with the app's {@link runtime.Composer} and the changed flags.
 */
public final class PoiComposables {
    private PoiComposables() {
    }

    /** The whole panel: header with the POI count and, when expanded, the list. */
    public static void poiPanel(Modifier modifier, PoiPanelController controller, runtime.Composer composer, int changed) {
        PoiPanelsKt.PoiPanel(modifier, controller, composer.real, changed);
    }

    /** The POI rows of the controller's list. */
    public static void poiList(Modifier modifier, PoiPanelController controller, runtime.Composer composer, int changed) {
        PoiPanelsKt.PoiList(modifier, controller, composer.real, changed);
    }

    /** One POI; row picks the row style, otherwise the stacked (column) style. */
    public static void poiItem(boolean row, Drawable icon, PoiAlongRoute poi, Function0 onClick, runtime.Composer composer, int changed) {
        PoiPanelsKt.PoiItem(row, icon, poi, onClick, composer.real, changed);
    }

    /** The separator line of the panel (the shared widgets one). */
    public static void separator(Modifier modifier, runtime.Composer composer, int changed) {
        widgets.PoiComposables.separator(modifier, composer, changed);
    }

    /** Preview of a POI row with the chosen display flags (the shared widgets one). */
    public static void flagsPreview(boolean showIcon, boolean showLabel, boolean showDistance, boolean showTime,
            runtime.Composer composer, int changed) {
        widgets.PoiComposables.flagsPreview(showIcon, showLabel, showDistance, showTime, composer, changed);
    }

    /** The waypoint badge shown instead of a POI's icon. */
    public static void waypointBadge(PoiAlongRoute poi, runtime.Composer composer, int changed) {
        PoiPanelsKt.PoiWaypointBadge(poi, composer.real, changed);
    }
}
