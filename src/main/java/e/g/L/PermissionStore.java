package e.g.L;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.HashSet;
import java.util.Set;

/**
 * A PermissionManager that remembers which permissions it asked for, so a screen can tell
 * whether a permission result answers its own request.
 */
public class PermissionStore implements PermissionManager {
    private final Set<String> requested = new HashSet<>();

    @Override
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            requested.add(permission);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public boolean isRequestedPermission(String permission) {
        return requested.contains(permission);
    }
}
