package e.g.V.a.l.d.d.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import e.g.V.a.l.SettingsDialogId;

/**
 * Base of the framework-preference (legacy) custom warning controllers (slow-down warning, PZU
 * voice warning): the user records a sound of their own for the warning. startRecorderActivity
 * opens the recording dialog (DIALOG_RECORD_CUSTOM_SOUND), which records into
 * getRecordingFile(); when the dialog's result arrives the screen sets selectedCustomIndication and
 * customSoundHandler.saveAudioFileToUri() keeps the recording as that indication's sound. Setting
 * changes are passed to the screen while it listens.
 */
public abstract class WarningController implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "WarningController";
    public static final int REQUEST_RECORD_CUSTOM_SOUND = 0x5D;

    public final Context context;
    public final Activity activity;
    public final WarningHost host;
    public final PreferenceProvider provider;
    public ContextService contextService;
    /** The indication the last recording is for. */
    public int selectedCustomIndication;
    public final CustomSoundHandler customSoundHandler = new CustomSoundHandler();

    public WarningController(WarningHost host, Activity activity, PreferenceProvider provider) {
        this.context = activity;
        this.activity = activity;
        this.host = host;
        this.provider = provider;
    }

    /** Names the warning's sound files. */
    public abstract String getSoundName();

    public void setContextService(ContextService contextService) {
        this.contextService = contextService;
    }

    /** Where the recording dialog records. */
    public File getRecordingFile() {
        return new File(context.getCacheDir(), getSoundName() + "_recording.m4a");
    }

    /** The stored custom sound of an indication. */
    public File getCustomSoundFile(int indication) {
        return new File(context.getFilesDir(), getSoundName() + "_" + indication + ".m4a");
    }

    public void startRecorderActivity() {
        Intent intent = new Intent(activity, SettingsDialogLauncherActivity.class);
        intent.setAction(SettingsDialogId.DIALOG_RECORD_CUSTOM_SOUND.name());
        intent.putExtra("key.extra_data_0", selectedCustomIndication);
        intent.putExtra("key.extra_data_1", getRecordingFile().getAbsolutePath());
        try {
            activity.startActivityForResult(intent, REQUEST_RECORD_CUSTOM_SOUND);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no recording dialog", e);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        host.onSettingChanged(key);
    }

    /** Keeps the last recording as the selected indication's custom sound. */
    public final class CustomSoundHandler {
        /** The stored sound of the selected indication, or null when nothing was recorded. */
        public Uri saveAudioFileToUri() {
            File source = getRecordingFile();
            if (!source.isFile()) {
                return null;
            }
            File target = getCustomSoundFile(selectedCustomIndication);
            Uri uri = Uri.fromFile(target);
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "saving the custom sound failed", e);
                return null;
            }
            source.delete();
            return uri;
        }
    }
}
