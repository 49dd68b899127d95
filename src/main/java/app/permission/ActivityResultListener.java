/*
 * Callback that receives a request code together with its ActivityResult.
 */
package app.permission;

import result.ActivityResult;

public interface ActivityResultListener {
    void handleServiceResult(int requestCode, ActivityResult activityResult);
}
