package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The runtime-permission helper of a screen: which group a permission belongs to, whether one is
 * granted, and the request codes of the permission screens it opened.
 */
public class PermissionHelper {
    /** The request code used for the system settings screen opened after a permanent denial. */
    public static final int SETTINGS_REQUEST_CODE = 7311;

    public final Activity activity;
    public final PermissionTypes permissionTypes = new PermissionTypes();
    public final GrantChecker grantChecker;
    public final RequestHandler requestHandler = new RequestHandler();

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.grantChecker = new GrantChecker(activity);
    }

    public PermissionTypes getPermissionTypes() {
        return permissionTypes;
    }

    public GrantChecker getGrantChecker() {
        return grantChecker;
    }

    public RequestHandler getRequestHandler() {
        return requestHandler;
    }

    /** Asks for a permission. */
    public void request(String permission, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** Tells whether a permission is granted. */
    public static class GrantChecker {
        public final Activity activity;

        public GrantChecker(Activity activity) {
            this.activity = activity;
        }

        public boolean isGranted(String permission) {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Consumes the activity results of the screens the helper opened. */
    public static class RequestHandler {
        public boolean handle(int requestCode) {
            return requestCode == SETTINGS_REQUEST_CODE;
        }
    }
}
