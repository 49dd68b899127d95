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

    /**
     * Restart entry of the menu item list (MenuComposeWrapper): the same group, with the caller's
     * flags before the entry count.
     */
    public static void composeMenuItems(int groupId, int flags, int count, int changed, RouteDialogState viewModel,
            Function0 onAction, Function0 onDismiss, Integer extra, Composer composer) {
        composeMenuGroup(groupId, count, flags, changed, viewModel, onAction, onDismiss, extra, composer);
    }

    /** First menu item: the chosen category (see ReportMenuFirstItem). */
    public static void composeFirstItem(RouteDialogState viewModel, androidx.activity.result.ActivityResultLauncher intentLauncher,
            Composer composer, int changed) {
        ReportMenuGroupKt.ReportMenuFirstItem(viewModel, intentLauncher, composer, changed);
    }

    /** Second menu item: the attach button that opens intentLauncher (see ReportMenuSecondItem). */
    public static void composeSecondItem(RouteDialogState viewModel, androidx.activity.result.ActivityResultLauncher intentLauncher,
            Composer composer, int changed) {
        ReportMenuGroupKt.ReportMenuSecondItem(viewModel, intentLauncher, composer, changed);
    }
}
