package results;

import androidx.activity.result.ActivityResultCallback;

/** Activity result callback for the location permission request; the result is the granted flag. */
public interface ResultHandler extends ActivityResultCallback<Boolean> {
    void onLocationPermissionResult(Object result);

    @Override
    default void onActivityResult(Boolean result) {
        onLocationPermissionResult(result);
    }
}
