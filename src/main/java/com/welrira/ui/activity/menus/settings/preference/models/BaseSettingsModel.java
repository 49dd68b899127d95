/*
 * Base for settings screens that let the user record, play and remove a custom warning sound for
 * one WarningType, picked by the subclass through getSettings. The constructor registers that
 * type's flag with a PacketSink and attaches SettingsClickListener instances numbered 0 to 3 to
 * four optional action preferences. startRecording writes the file VoiceManager.userRecordingFile
 * names for the type, and showStatusToast deletes it. refreshState enables the play and remove
 * entries only while that file exists, and runs after deletion, at construction and on any
 * shared-preference change.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.analytics2.FirebaseEvent;
import kotlin.Lazy;
import app.settings.prefs.SettingKey2;
import app.recording.AudioRecorder;
import app.ranking.context.ReminderScheduler;
import result.ActivityResult;
import app.settings.BaseSettingsActivity;
import app.settings.SettingsHost;
import analytics.EventTracker;
import app.net.transport.TaskRunner;
import app.util.PacketSink;
import views.ViewUtils;
import app.core2.VoiceManager;
import app.core2.WarningType;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public abstract class BaseSettingsModel implements SettingsPreferenceListener {
    public final Resources resources;
    public final PacketSink preferenceHelper;
    public final EventTracker themeStore;

    public ReminderScheduler pendingPreference;

    public int counter;
    public boolean enabled;

    /**
     * Not assigned here; startRecording dereferences it, so it must be set before that call.
     */
    public AudioRecorder recorder;


    public final BaseSettingsActivity activity;
    public final SettingsHost settingsStore;
    public final SettingsHost host;

    /**
     * getSettings is abstract and runs here, during construction, as does refreshState; a subclass
     * must answer it without relying on its own fields, which are not yet initialized.
     */
    public BaseSettingsModel(SettingsHost host, BaseSettingsActivity activity, SettingsHost settingsStore) {
        this.host = host;
        this.activity = activity;
        this.settingsStore = settingsStore;
        this.resources = activity.getResources();

        // overlayStore is a kotlin Lazy; getValue forces it, and the result is cast to the
        // EventTracker used later for the custom-sound event.
        this.themeStore = (EventTracker) ((Lazy) activity.overlayStore).getValue();
        this.preferenceHelper = new PacketSink(activity);

        SettingKey2 slowDownWarning = this.getSettings().flag;
        // The flag preference is found by the resource entry name of the key's resourceId.
        Preference enabledPreference = settingsStore.findPreference(activity.getResources().getResourceEntryName(slowDownWarning.resourceId));
        preferenceHelper.register(enabledPreference, false);

        // Each action entry is optional; SettingsClickListener gets this model plus an index 0 to
        // 3 telling which of the four was clicked.
        Preference slowDown = settingsStore.findPreference(resources.getString(2131952287));
        if (slowDown != null) {
            slowDown.setOnPreferenceClickListener(new SettingsClickListener(this, 0));
        }

        Preference slowDownDefault = settingsStore.findPreference(resources.getString(2131952288));
        if (slowDownDefault != null) {
            slowDownDefault.setOnPreferenceClickListener(new SettingsClickListener(this, 1));
        }

        Preference slowDownPlay = settingsStore.findPreference(resources.getString(2131952286));
        if (slowDownPlay != null) {
            slowDownPlay.setOnPreferenceClickListener(new SettingsClickListener(this, 2));
        }

        Preference slowDownRemove = settingsStore.findPreference(resources.getString(2131952285));
        if (slowDownRemove != null) {
            slowDownRemove.setOnPreferenceClickListener(new SettingsClickListener(this, 3));
        }

        // Sets play and remove from whether a recording already exists on disk.
        this.refreshState();
    }

    public abstract WarningType getSettings();

    /**
     * Deletes the type's recording and, only when showToast is true, shows a success or failure
     * message chosen by what deleteUserRecording returned. State refreshes either way, so play and
     * remove turn off once the file is gone.
     */
    public final void showStatusToast(boolean showToast) {
        WarningType type = this.getSettings();
        BaseSettingsActivity ctx = this.activity;
        boolean flag = VoiceManager.deleteUserRecording(type, ctx);
        String text;
        Toast toast;
        View layout;
        TextView textView;
        if (flag && showToast) {
            text = ctx.getResources().getString(2131953409);
            layout = LayoutInflater.from(ctx).inflate(2131558769, null);
            textView = (TextView) layout.findViewById(2131363524);
            ViewUtils.applyToastStyle(textView);
            textView.setText(text);

            // From API 30 a plain text toast is used, since custom toast views are deprecated
            // there; the styled layout inflated above is then not shown.
            if (Build.VERSION.SDK_INT >= 30) {
                toast = Toast.makeText(ctx, text, 0);
            } else {
                toast = new Toast(ctx);
                toast.setDuration(0);
                toast.setView(layout);
            }
            toast.show();
        } else if (!flag && showToast) {
            text = ctx.getResources().getString(2131953408);
            layout = LayoutInflater.from(ctx).inflate(2131558769, null);
            textView = (TextView) layout.findViewById(2131363524);
            ViewUtils.applyToastStyle(textView);
            textView.setText(text);

            if (Build.VERSION.SDK_INT >= 30) {
                toast = Toast.makeText(ctx, text, 0);
            } else {
                toast = new Toast(ctx);
                toast.setDuration(0);
                toast.setView(layout);
            }
            toast.show();
        }
        this.refreshState();
    }

    /**
     * Records microphone audio as AAC at 48 kHz and 320 kbit/s into the type's recording file,
     * after creating the userRecorded directory and deleting any earlier file.
     */
    public final void startRecording() {
        BaseSettingsActivity ctx = this.activity;
        File localFile = VoiceManager.voicesDir(ctx, "userRecorded");
        // mkdir creates only the last directory level, so the parent returned by voicesDir must
        // already exist.
        if (!localFile.exists()) {
            localFile.mkdir();
        }

        WarningType type = this.getSettings();
        // Removes the earlier recording so the new one takes its path.
        VoiceManager.deleteUserRecording(type, ctx);
        AudioRecorder recorder = this.recorder;
        File phoneFile = VoiceManager.userRecordingFile(type, ctx);
        String outputPath = phoneFile.getAbsolutePath();

        boolean noError = false;
        try {
            // MediaRecorder needs this order: audio source, output format, output file and
            // encoder, then prepare and start. Breaking it throws IllegalStateException, which the
            // outer catch hands to showError.
            recorder.outputPath = outputPath;
            (recorder.recorder = new MediaRecorder()).setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.recorder.setOutputFile(recorder.outputPath);
            recorder.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.recorder.setAudioEncodingBitRate(320000);
            recorder.recorder.setAudioSamplingRate(48000);
            try {
                recorder.recorder.prepare();
            } catch (IOException e) {
                AudioRecorder.logger2.error("prepare() failed", e);
            }
            recorder.recorder.start();
            recorder.recording = true;
            noError = true;
        } catch (Throwable t) {
            recorder.showError(t);
            recorder.recording = false;
        }

        // Posted whether or not recording started: after 11000 ms (11 s), a TaskRunner built with
        // the recorder and 24 runs on its main handler.
        recorder.mainHandler.postDelayed(new TaskRunner(recorder, 24), 11000);
        // The dialog activity opens only when start succeeded.
        if (noError) {
            SettingsDialogLauncherActivity.launch(ctx, 11, new Object[]{10});
        }

    }

    /**
     * Play and remove follow the file's existence. These two entries must be on the screen, unlike
     * the optional ones in the constructor, because their lookups are used without a null check.
     */
    public final void refreshState() {
        boolean flag = VoiceManager.userRecordingFile(this.getSettings(), this.activity).exists();
        Resources resources = this.resources;
        String playKey = resources.getString(2131952286);
        SettingsHost store = this.settingsStore;
        store.findPreference(playKey).setEnabled(flag);
        store.findPreference(resources.getString(2131952285)).setEnabled(flag);
        this.preferenceHelper.refreshAll();
    }

    @Override
    public final void onPreferenceAction(int n, ActivityResult activityResult) {

    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable serializable) {

        return false;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {

        return false;
    }

    /**
     * Shows a confirmation toast, using the same API 30 split as showStatusToast, then sends a
     * customized_slow_down_sound event through the tracker forced in the constructor.
     */
    public final void enableSlowDownSound() {
        BaseSettingsActivity ctx = this.activity;
        String text = ctx.getResources().getString(2131953412);
        View layout = LayoutInflater.from(ctx).inflate(2131558769, null);
        TextView textView = (TextView) layout.findViewById(2131363524);
        ViewUtils.applyToastStyle(textView);
        textView.setText(text);

        Toast toast;
        if (Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(ctx, text, 0);
        } else {
            toast = new Toast(ctx);
            toast.setDuration(0);
            toast.setView(layout);
        }
        toast.show();
        FirebaseEvent firebaseEvent = new FirebaseEvent("customized_slow_down_sound", null, null, 28);
        EventTracker tracker = this.themeStore;
        tracker.track(firebaseEvent);
    }


    /**
     * Any shared-preference change re-checks the recording file and refreshes the helper.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        this.refreshState();
    }

}
