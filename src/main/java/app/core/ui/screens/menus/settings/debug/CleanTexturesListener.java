/*
 * Click handler that deletes the files in the app cache directory whose names contain "texture" in
 * any letter case, then toasts the count.
 */
package app.core.ui.screens.menus.settings.debug;

import android.view.View;
import java.io.File;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Deletes the cached texture files of the app.
 */
public class CleanTexturesListener implements View.OnClickListener {
    private final SettingsDebugActivity activity;

    public CleanTexturesListener(SettingsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int removed = 0;
        // listFiles gives null when the directory cannot be read, and the count then stays at 0.
        File[] files = activity.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only files that delete() reports as removed are counted, and subdirectories are
                // not entered.
                if (file.isFile() && file.getName().toLowerCase().contains("texture") && file.delete()) {
                    removed++;
                }
            }
        }
        activity.showToast("Removed textures: " + removed);
    }
}
