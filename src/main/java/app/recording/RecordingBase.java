/*
 * Shared follow-up for recording sessions, acting through the settings model in controller.
 * showError tells the user that a recording failed and always logs the exception. finishRecording
 * chooses the next step from the model's counter and the cancelling flag, then refreshes the
 * model's state. Both skip every step shown to the user while controller is null.
 */
package app.recording;

import app.core2.VoiceManager;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.views.ViewUtils;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.BaseSettingsModel;

import app.settings.BaseSettingsActivity;

public abstract class RecordingBase {

    public static final Logger logger = LoggerFactory.getLogger(RecordingBase.class);

    public BaseSettingsModel controller = null;

    public final void showError (Throwable ex) {
        if (controller != null) {
            BaseSettingsActivity activity = controller.activity;
            String message = activity.getResources().getString(R.string.preference_voice_failure);

            View v = LayoutInflater.from(activity).inflate(R.layout.constraint_toast_generic, null);
            TextView text = v.findViewById(R.id.toast_generic);
            ViewUtils.applyToastStyle(text);
            text.setText(message);
            Toast toast;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // In Android 11 we cannot use custom view in Toast anymore
                toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            }
            else {
                toast = new Toast(activity);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(v);
            }
            toast.show();

            // After the toast, showStatusToast is called with false on the model.
            controller.showStatusToast(false);
        }

        // Logged whether or not a controller is set.
        logger.error("Record failed with exception", ex);
    }

    public final void finishRecording (boolean cancelling) {
        if (controller != null) {
            // Cancelling takes this branch whatever the counter, so a cancelled recording never
            // reaches the deletion step; a counter of 0 takes it too.
            if (controller.counter == 0 || cancelling) {
                controller.enableSlowDownSound();
            }
            else if (controller.counter == 1) {
                // With counter 1 the stored user recording is deleted. A true result shows the
                // removed-signal toast, and a false one falls back to enableSlowDownSound. Any
                // counter other than 0 or 1 goes straight to refreshState.
                if (VoiceManager.deleteUserRecording(controller.getSettings(), controller.activity)) {
                    BaseSettingsActivity activity = controller.activity;
                    String message = activity.getResources().getString(R.string.preference_recorded_signal_removed);

                    View v = LayoutInflater.from(activity).inflate(R.layout.constraint_toast_generic, null);
                    TextView text = v.findViewById(R.id.toast_generic);
                    ViewUtils.applyToastStyle(text);
                    text.setText(message);
                    Toast toast;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // In Android 11 we cannot use custom view in Toast anymore
                        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                    }
                    else {
                        toast = new Toast(activity);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(v);
                    }
                    toast.show();
                }
                else {
                    controller.enableSlowDownSound();
                }
            }
            // Runs after every branch, as long as a controller is set.
            controller.refreshState();
        }
    }
}
