package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.route.guidance.RouteDialogState;

import kotlin.jvm.functions.Function0;

/**
 * Java entry points of the report menu's composables (called from Compose restart lambdas such as
 * MenuComposeFunction and MenuDialogContent, which pass the composer themselves).
 */
public final class LocationUtils {
    private LocationUtils() {}

    /**
     * Draws one group of the report-category menu (see ReportMenuGroup). flags are the caller's
     * own bits (unused here); changed are the Compose change bits.
     */
    public static void composeMenuGroup(int groupId, int count, int flags, int changed, RouteDialogState viewModel,
            Function0 onAction, Function0 onDismiss, Integer extra, Composer composer) {
        ReportMenuGroupKt.ReportMenuGroup(groupId, count, viewModel, onAction, onDismiss, extra, composer, changed);
    }
}
