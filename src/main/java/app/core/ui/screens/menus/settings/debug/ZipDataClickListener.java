/*
 * When the dialog button is clicked and the zip option is on, writes each readable file below the
 * parent of the app's files directory into a zip archive. The archive is named by the text field
 * and placed under the external files directory. The saved path or the error is shown as a toast.
 */
package app.core.ui.screens.menus.settings.debug;

import android.content.DialogInterface;
import android.widget.EditText;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Zips the app's data directory into the file named in the input (under the external files directory).
 */
public class ZipDataClickListener implements DialogInterface.OnClickListener {
    private final SettingsDebugActivity activity;
    private final EditText input;
    private final SettingsDebugActivity.ZipOptions options;

    public ZipDataClickListener(SettingsDebugActivity activity, EditText input, SettingsDebugActivity.ZipOptions options) {
        this.activity = activity;
        this.input = input;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!options.enabled) {
            return;
        }
        // The input may hold a relative path such as "dumps/a.zip"; its folders are created just
        // below.
        File target = new File(activity.getExternalFilesDir(null), input.getText().toString());
        File source = activity.getFilesDir().getParentFile();
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Closing the stream through try-with-resources writes the end of the archive, and the
            // toast follows only after that.
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
                add(zip, source, "");
            }
            activity.showToast("Saved " + target.getAbsolutePath());
        } catch (IOException e) {
            activity.showToast("Zip failed: " + e.getMessage());
        }
    }

    /**
     * Walks a folder depth first. The path argument is the prefix built so far, so file "a" in
     * subfolder "cache" becomes entry "cache/a". Folders add no entries of their own, so empty
     * ones do not appear.
     */
    private static void add(ZipOutputStream zip, File file, String path) throws IOException {
        File[] children = file.listFiles();
        // listFiles gives null for a folder that cannot be listed, and such folders are skipped.
        if (children == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String name = path + child.getName();
            if (child.isDirectory()) {
                add(zip, child, name + "/");
            } else if (child.canRead()) {
                zip.putNextEntry(new ZipEntry(name));
                try (FileInputStream in = new FileInputStream(child)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
