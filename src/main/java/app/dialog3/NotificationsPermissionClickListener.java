/*
 * Handles clicks in the notifications permission activity, with kind selecting the button. Kind 0
 * opens the app settings unless the activity is a reminder. For a reminder it repeats the
 * requester's rule: it requests natively when a rationale is allowed or the stored count is 0, and
 * opens settings otherwise. Any other kind closes the activity.
 */
package app.dialog3;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import kotlin.Lazy;

import android.view.View;

import com.welrira.permissions.NotificationsPermissionActivity;

public final class NotificationsPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationsPermissionActivity activity;

    public NotificationsPermissionClickListener(NotificationsPermissionActivity notificationsPermissionActivity, int kind) {
        this.kind = kind;
        this.activity = notificationsPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean zShouldShowRequestPermissionRationale;
        switch (this.kind) {
            case 0:
                NotificationPermissionRequester notificationPermissionRequester = NotificationsPermissionActivity.settingsHelper;
                NotificationsPermissionActivity notificationsPermissionActivity = this.activity;
                // Outside reminder mode, the settings screen opens directly, with no native
                // request and no change to the count.
                if (!notificationsPermissionActivity.isReminder()) {
                    notificationsPermissionActivity.getRationaleHelper().openAppSettings();
                    return;
                }
                zShouldShowRequestPermissionRationale = notificationsPermissionActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                Object preferencesLazy = notificationsPermissionActivity.getAnalyticsConfigLazy();
                // Already asked once and no rationale allowed: only the settings screen can grant it.
                if (!zShouldShowRequestPermissionRationale) {
                    PreferenceStore preferenceStore = (PackagePreferenceStore) ((Lazy) preferencesLazy).getValue();
                    NotificationsPermissionActivity.settingsHelper.getClass();
                    SettingKey2 settingKey2 = SettingKey2.NOTIFICATIONS_PERMISSION_NATIVE_REQUEST_COUNT;
                    // Trace: with no rationale and a count of 2, settings open. With no rationale
                    // and a count of 0, control falls through to a native request, leaving the
                    // count at 1.
                    if (preferenceStore.getInt(settingKey2) != 0) {
                        notificationsPermissionActivity.getRationaleHelper().openAppSettings();
                        return;
                    }
                }
                // When a rationale is allowed, the count check is skipped, so the native dialog is
                // requested whatever the count is.
                notificationsPermissionActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 14081);
                PreferenceStore preferenceStore2 = (PackagePreferenceStore) ((Lazy) preferencesLazy).getValue();
                SettingKey2 settingKey2 = SettingKey2.NOTIFICATIONS_PERMISSION_NATIVE_REQUEST_COUNT;
                // The count is read back and incremented after the request is issued, so every
                // native request from this button is counted.
                preferenceStore2.putInt(settingKey2, preferenceStore2.getInt(settingKey2) + 1);
                return;
            default:
                NotificationPermissionRequester notificationPermissionRequester2 = NotificationsPermissionActivity.settingsHelper;
                // Any kind other than 0 just finishes the activity, with no permission or
                // preference change.
                this.activity.finish();
                return;
        }
    }
}
