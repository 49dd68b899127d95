/*
 * Watches install-state changes of an in-app update and acts once the download completes; kind
 * chooses between two owners. Kind 0 serves StartupFlowController, and any other kind serves
 * MainMenuActivity. For either owner it shows the update notification with the owner's launching
 * intent, stores 0 under GOOGLE_IN_APP_UPDATE_LAST_SHOWN, and unregisters the owner's listener
 * from its update manager so no further states arrive. Every other install status is ignored.
 */
package app.map.startup;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import kotlin.jvm.internal.Intrinsics;

import widgets.UiComponents;

import app.update.AppUpdateManager;

import app.releasenotes.DataChunk;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.install.InstallState;
import com.welrira.ui.activity.menus.MainMenuActivity;

public final class UpdateStateListener {
    public final int kind;
    public final DataChunk owner;

    public UpdateStateListener(DataChunk owner, int i)
    {
        this.kind = i;
        this.owner = owner;
    }

    public final void onStateUpdated(InstallState state) {
        DataChunk owner = this.owner;
        switch (kind) {
            default:
                int flags = MainMenuActivity.NO_FLAGS;
                // 11: the update has been downloaded
                if (state.installStatus() == 11) {
                    MainMenuActivity mainMenuActivity = (MainMenuActivity)owner;
                    mainMenuActivity.getClass();
                    Intent intent = mainMenuActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue((Object)intent, "getIntent(...)");
                    UiComponents.showUpdateNotification(mainMenuActivity, intent);
                    mainMenuActivity.preferences.putLong(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN, 0L);
                    AppUpdateManager appUpdateManager = mainMenuActivity.appUpdateManager;
                    // When the manager or listener is null, unregistering is skipped; the
                    // notification and the stored value remain.
                    if (appUpdateManager != null) {
                        UpdateStateListener updateStateListener = mainMenuActivity.updateNotifier;
                        if (updateStateListener != null) {
                            appUpdateManager.unregisterListener(updateStateListener);
                        }
                    }
                    break;
                }
                break;
            case 0:
                // The controller's preferences must be set, or an uninitialised-property error is
                // thrown after the notification has already been shown. A missing update manager
                // or listener simply returns without unregistering.
                StartupFlowController startupFlowController2 = (StartupFlowController)owner;
                if (state.installStatus() == 11) {
                    final Activity activity = startupFlowController2.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intent intent2 = activity.getIntent();
                    Intrinsics.checkNotNullExpressionValue((Object)intent2, "getIntent(...)");
                    UiComponents.showUpdateNotification(activity, intent2);
                    PreferenceStore preferenceStore2 = startupFlowController2.preferences;
                    Label_0151: {
                        if (preferenceStore2 != null) {
                            preferenceStore2.putLong(SettingKey2.GOOGLE_IN_APP_UPDATE_LAST_SHOWN, 0L);
                            final AppUpdateManager appUpdateManager2 = startupFlowController2.appUpdateManager;
                            if (appUpdateManager2 != null) {
                                final UpdateStateListener appUpdateListener = startupFlowController2.appUpdateListener;
                                if (appUpdateListener != null) {
                                    appUpdateManager2.unregisterListener(appUpdateListener);
                                    break Label_0151;
                                }
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    break;
                }
                break;
        }
    }
}
