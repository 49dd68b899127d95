package app.permission;

import app.result.ActivityResult;

/**
 * Receives activity results by request code.
 */
public interface ActivityResultListener {
    void onActivityResult(int i, ActivityResult activityResult);
}
