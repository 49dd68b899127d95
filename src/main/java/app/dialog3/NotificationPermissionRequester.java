/*
 * Starts a notification permission request, choosing between the system dialog and an in-app
 * VariantDialogFragment from the rationale flag and a stored request count. For example, with a
 * count of 0 the system dialog is shown and the count becomes 1. Later, if the system no longer
 * allows a rationale, the fragment is shown instead.
 */
package app.dialog3;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.PackagePreferenceStore;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.RouteSettings;

import app.permission.ServiceBoundActivity;

public final class NotificationPermissionRequester {
    public static void requestPermission(PackagePreferenceStore nePreferences, ServiceBoundActivity serviceBoundActivity, RouteSettings routeSettings) {
        Intrinsics.checkNotNullParameter(nePreferences, "nePreferences");
        Intrinsics.checkNotNullParameter(serviceBoundActivity, "activity");
        // The native dialog is used until it has been shown once without a rationale being allowed.
        if (serviceBoundActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") || nePreferences.getInt(SettingKey2.NOTIFICATIONS_PERMISSION_NATIVE_REQUEST_COUNT) == 0) {
            // Request code 14081 matches the code that the notifications permission click listener
            // uses.
            serviceBoundActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 14081);
            SettingKey2 settingKey2 = SettingKey2.NOTIFICATIONS_PERMISSION_NATIVE_REQUEST_COUNT;
            nePreferences.putInt(settingKey2, nePreferences.getInt(settingKey2) + 1);
            return;
        }
        VariantDialogFragment variantDialogFragment = new VariantDialogFragment();
        // With null route settings, the fragment gets no arguments bundle.
        if (routeSettings != null) {
            Bundle bundle = new Bundle();
            bundle.putString("arg.variant", routeSettings.variant);
            variantDialogFragment.setArguments(bundle);
        }
        // showNow adds the fragment synchronously under a fixed tag.
        variantDialogFragment.showNow(serviceBoundActivity.getSupportFragmentManager(), "dialog_notifications_permission");
    }
}
