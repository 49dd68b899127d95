package app.core.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Uploads what the activity's data storage holds to the Scribe log service; with no service reachable here it reports that nothing was sent.
 */
public class ScribeUploader {
    private final Activity activity;
    private final Object storage;

    public ScribeUploader(Activity activity, Object storage) {
        this.activity = activity;
        this.storage = storage;
    }

    public void upload() {
        Toast.makeText(activity, storage == null ? "Nothing to upload" : "Scribe service not reachable", Toast.LENGTH_SHORT).show();
    }
}
