/*
 * Handles clicks on preferences of a BaseSettingsModel screen and chooses the behaviour by the
 * action code given at construction. Codes 0 and 2 queue a voice sample built from the model's
 * warning prefix, code 1 starts recording once the audio permission is handled, and any other code
 * shows the model's status toast.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import androidx.preference.Preference;

import app.core2.VoiceManager;

import app.permission.PermissionHelper;

import app.audio.AudioEntry;
import app.core2.WarningType;
import app.preferences.PermissionGroup;
import app.ranking.context.ReminderScheduler;
import app.settings.voice.VoiceAudioSettingsActivity;
import org.slf4j.Logger;

// One listener class for several preferences; action selects the click behaviour
public final class SettingsClickListener implements Preference.OnPreferenceClickListener {

    public final int action;
    public final BaseSettingsModel fragment;

    public SettingsClickListener(BaseSettingsModel fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Every branch does nothing while the model is disabled, and every branch returns false.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BaseSettingsModel fragment = this.fragment;
        switch (action) {
            case 0: {
                if (fragment.enabled) {
                    WarningType settings = fragment.getSettings();
                    Logger logger = VoiceManager.LOG;
                    String prefix = settings.prefix;
                    AudioEntry entry = new AudioEntry(null, null, null, prefix, 7);
                    // Codes 0 and 2 build the same entry and differ only in the second argument
                    // passed to schedule: false here, true for code 2.
                    fragment.pendingPreference.schedule(entry, false, true);
                }
                return false;
            }
            case 1: {
                if (fragment.enabled) {
                    // The model's host must be a VoiceAudioSettingsActivity; recording starts on
                    // the current screen only when the RECORD_AUDIO request returns true.
                    VoiceAudioSettingsActivity activity = (VoiceAudioSettingsActivity) fragment.host;
                    PermissionHelper permissionHelper = activity.permissionHandler;
                    if (permissionHelper.handlePermissionRequest(PermissionGroup.fromPermission("android.permission.RECORD_AUDIO"), false, true, true)) {
                        ((BaseSettingsModel)activity.getCurrentScreen()).startRecording();
                    }
                }
                return false;
            }
            case 2: {
                if (fragment.enabled) {
                    WarningType settings = fragment.getSettings();
                    Logger logger = VoiceManager.LOG;
                    String prefix = settings.prefix;
                    AudioEntry entry = new AudioEntry(null, null, null, prefix, 7);
                    ReminderScheduler scheduler = fragment.pendingPreference;
                    scheduler.schedule(entry, true, true);
                }
                return false;
            }
            default: {
                // Any code other than 0, 1 or 2, negative ones included, falls through to the
                // status toast.
                if (fragment.enabled) {
                    fragment.showStatusToast(true);
                }
                return false;
            }
        }
    }
}
