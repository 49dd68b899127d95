/*
 * Abstract settings activity for the voice and audio page. It supplies a
 * VoiceAudioSettingsFragment and leaves the layout, title, preference screen and presenter to
 * subclasses. When the service binds, it wires the current screen model to the service's reminder
 * scheduler and audio recorder. If the intent from the last service result carries action code 11,
 * it stores that intent's integer extra as the model's counter and stops the recorder. A granted
 * record-audio permission starts recording on the current screen.
 */
package app.settings.voice;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import android.content.Intent;
import android.os.Bundle;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.settings.preference.models.BaseSettingsModel;
import app.settings.SettingsHost;

import app.preferences.PermissionGroup;

import app.dialog3.PermissionChecker;

import app.recording.AudioRecorder;

import result.ActivityResult;

import app.settings.BaseSettingsActivity;
import settings.SettingsCallbacks;
import app.settings.BaseSettingsFragment;

public abstract class VoiceAudioSettingsActivity extends BaseSettingsActivity implements SettingsHost {
    /**
     * Null until handleServiceResult runs; while it is null, onServiceBound skips the intent
     * handling.
     */
    public Intent launchIntent;

    @Override
    public final BaseSettingsFragment createFragment() {
        return new VoiceAudioSettingsFragment();
    }

    public abstract int getLayoutResId();

    public abstract BaseSettingsModel createPresenter(SettingsHost settingsHost, BaseSettingsActivity baseSettingsActivity, SettingsCallbacks settingsCallbacks);

    public abstract int getTitleResId();

    /** The preference screen (XML) resource of the voice settings page. */
    public abstract int getLayoutResId2();

    @Override
    public final void handleServiceResult(int code, ActivityResult result) {
        super.handleServiceResult(code, result);
        this.launchIntent = result.intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getTitleResId());
    }

    @Override
    public final void requestPermission(String permission) {
    }

    @Override
    public final void forwardPermissionResult(String[] permissions, int[] grantResults) {
        // Empty arrays, as Android delivers for an interrupted request, return before anything is
        // forwarded.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        permissionHandler.onPermissionsResult(permissions, grantResults);
        PermissionChecker checker = permissionHandler.getChecker();
        String permission = permissions[0];
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Only the first permission and its result are checked. A grant value of 0 equals
        // PackageManager.PERMISSION_GRANTED.
        if (PermissionChecker.containsPermission(PermissionGroup.RECORD_AUDIO, permission) && grantResults[0] == 0) {
            ((BaseSettingsModel) getCurrentScreen()).startRecording();
        }
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean bound) {
        super.onServiceBound(contextService, bound);
        BaseSettingsModel baseSettingsModel = (BaseSettingsModel) getCurrentScreen();
        baseSettingsModel.getClass();
        baseSettingsModel.pendingPreference = contextService.reminderScheduler;
        AudioRecorder audioRecorder = contextService.audioRecorder;
        baseSettingsModel.recorder = audioRecorder;
        // Links both ways: the model holds the recorder, and the recorder holds the model as its
        // controller.
        audioRecorder.controller = baseSettingsModel;
        baseSettingsModel.enabled = true;
        Intent intent = this.launchIntent;
        if (intent != null && intent.getAction() != null && this.launchIntent.getExtras() != null && ((BaseSettingsModel) getCurrentScreen()) != null) {
            // The action string is turned into an integer code, and the extra defaults to 0 when
            // the key is absent, as Bundle.getInt does.
            int actionCode = StringUtils.actionCode(this.launchIntent.getAction());
            int extraValue = this.launchIntent.getExtras().getInt("key.extra_data_0");
            if (actionCode == 11) {
                BaseSettingsModel model = (BaseSettingsModel) getCurrentScreen();
                model.counter = extraValue;
                AudioRecorder recorder = model.recorder;
                // removeCallbacksAndMessages(null) removes every pending callback and message on
                // the recorder's main handler before recording stops.
                recorder.mainHandler.removeCallbacksAndMessages(null);
                recorder.stopRecording(false);
            }
        }
    }
}
