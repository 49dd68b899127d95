package e.g.L;

import android.app.Activity;

/** Asks the user for runtime permissions on behalf of a screen. */
public interface PermissionManager {
    void requestPermissions(Activity activity, String[] permissions, int requestCode);
}
