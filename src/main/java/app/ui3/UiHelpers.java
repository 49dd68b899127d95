package app.ui3;

/**
 * Numeric helpers of the map code (clamping and bearings) and car screen action set-up.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The value limited to [min, max]. */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Angle of the vector (x, y) measured from the y axis toward the x axis, in radians. */
    public static double atan2(double x, double y) {
        return Math.atan2(x, y);
    }

    /** Makes a click on the car screen action run onClick. */
    public static void setClickListener(androidx.car.app.model.Action.Builder builder, kotlin.jvm.functions.Function0 onClick) {
        builder.setOnClickListener(onClick::invoke);
    }

    /** Same as {@link #setClickListener}: a click on the car screen action runs onClick. */
    public static void setActionClickListener(androidx.car.app.model.Action.Builder builder, kotlin.jvm.functions.Function0 onClick) {
        setClickListener(builder, onClick);
    }

    /** Makes a click on the car screen list row run onClick. */
    public static void setRowClickListener(androidx.car.app.model.Row.Builder builder, kotlin.jvm.functions.Function0 onClick) {
        builder.setOnClickListener(onClick::invoke);
    }

    /**
     * The app's composer form of {@link CloseableIconButtonKt#CloseableIconButton}: a row that
     * runs onClick, with the icon and text resources and a close button that runs onClose.
     */
    public static void CloseableIconButton(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onClose,
                                           int iconRes, int textRes, runtime.Composer composer, int changed) {
        // The changed flags are not passed on: 0 lets the composable compare every argument itself.
        CloseableIconButtonKt.CloseableIconButton(onClick, onClose, iconRes, textRes, composer.real, 0);
    }

    /** Static form of {@link app.poi.RouteWaypointStore#enqueueUnscheduledWork}. */
    public static void enqueueUnscheduledWork(app.poi.RouteWaypointStore store, app.flow.LastLocationStore slots) {
        store.enqueueUnscheduledWork(slots);
    }

    /** One tab of a tab row ({@link UiHelpersComposables#TabItem}), for the app's composer. */
    public static void TabItem(String label, boolean selected, androidx.compose.ui.Modifier modifier,
            app.navigation2.RouteSettings variant, kotlin.jvm.functions.Function0 onClick, runtime.Composer composer, int changed) {
        UiHelpersComposables.TabItem(label, selected, modifier, variant, onClick, composer.real, 0);
    }

    /**
     * A titled section ({@link UiHelpersComposables#TitledContent}); bit 2 of {@code defaults}
     * leaves out the subtitle, as for the Kotlin default argument.
     */
    public static void titledContent(String title, String subtitle, kotlin.jvm.functions.Function2 content,
            runtime.Composer composer, int changed, int defaults) {
        UiHelpersComposables.TitledContent(title, subtitle, content, composer.real, 0, defaults & 2);
    }

    /** A proxy of the support-library boundary interface c that forwards to the WebView's handler. */
    public static Object createProxy(Class c, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(c, handler);
    }

    /** The dashboard header: search bar above the shortcut buttons ({@code AppUtils.DashboardHeader}, not expanded). */
    public static void DashboardHeader(app.dashboard.DashboardController controller, dashboard.DashboardViewModel viewModel,
            runtime.Composer composer, int changed) {
        app.dashboard.ui.AppUtils.DashboardHeader(searchStateOf(viewModel), controller, false, composer.real, 0, 0);
    }

    /** The search bar state of each dashboard, kept for as long as its view model lives. */
    private static final java.util.Map<dashboard.DashboardViewModel, app.dashboard.DashboardViewModel> SEARCH_STATES =
            new java.util.WeakHashMap<>();

    /**
     * The search bar state (query, suggestions closed) of the dashboard {@code viewModel}: made on
     * first use, then the same one for every header drawn for it, so the typed query survives
     * recomposition.
     */
    public static app.dashboard.DashboardViewModel searchStateOf(dashboard.DashboardViewModel viewModel) {
        synchronized (SEARCH_STATES) {
            app.dashboard.DashboardViewModel state = SEARCH_STATES.get(viewModel);
            if (state == null) {
                state = new app.dashboard.DashboardViewModel();
                SEARCH_STATES.put(viewModel, state);
            }
            return state;
        }
    }

    /**
     * The groups list of the favourites card: the models in {@code items}, scrolled by
     * {@code listState}. {@code defaults} is unused (no parameter has a default).
     */
    public static void ModelList(androidx.compose.runtime.snapshots.SnapshotStateList items,
            androidx.compose.foundation.lazy.LazyListState listState, runtime.Composer composer, int changed, int defaults) {
        app.dashboard.ui.ItemLists.ModelList(items, listState, composer, changed);
    }

    /**
     * The app's composer form of {@link UiHelpersComposables#ColoredSurface}: a clickable surface in
     * the given packed colours. The change and default masks are not passed on (0 lets the
     * composable compare every argument itself).
     */
    public static void ColoredSurface(androidx.compose.ui.Modifier modifier, float tonalElevation, boolean useColoredShadow,
            kotlin.jvm.functions.Function0 onClick, long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            runtime.Composer composer, int changed, int defaults) {
        UiHelpersComposables.ColoredSurface(modifier, tonalElevation, useColoredShadow, onClick, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, interactionSource, border, content, composer.real, 0, 0);
    }
}
