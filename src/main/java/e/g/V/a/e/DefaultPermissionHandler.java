package e.g.V.a.e;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import e.g.a.Registry;

import java.util.ArrayList;

/**
 * The runtime permission flow of a legacy settings screen: asks through {@link #permissionManager}
 * for a permission that is not granted yet, remembers the pending ones across recreation, and
 * reports each answer to the screen's {@link PermissionCallbacks}.
 */
public class DefaultPermissionHandler extends PermissionContainer implements PermissionHandler {
    /** Request code of the screens' permission requests. */
    public static final int REQUEST_CODE = 0x5045;
    private static final String STATE_PENDING = "state.pendingPermissions";

    public final Activity activity;
    public final Registry registry;
    public PermissionCallbacks callbacks;
    public final ArrayList<String> pending = new ArrayList<>();

    public DefaultPermissionHandler(ActivityHost host, Registry registry) {
        this.activity = host.getActivity();
        this.registry = registry;
        if (host instanceof PermissionCallbacks) {
            this.callbacks = (PermissionCallbacks) host;
        }
    }

    /** Restores the requests still pending before recreation; answers go to {@code callbacks}. */
    public void restoreState(Bundle savedState, PermissionCallbacks callbacks) {
        this.callbacks = callbacks;
        if (savedState != null) {
            ArrayList<String> saved = savedState.getStringArrayList(STATE_PENDING);
            if (saved != null) {
                pending.clear();
                pending.addAll(saved);
            }
        }
    }

    public void saveState(Bundle outState) {
        outState.putStringArrayList(STATE_PENDING, new ArrayList<>(pending));
    }

    /**
     * True when {@code permission} is granted already; otherwise asks for it and gives false (the
     * answer comes through {@link #handleRequestPermissionsResult}).
     */
    public boolean requestPermission(String permission, boolean explain, boolean reportRequest, boolean askAgain) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (!askAgain && pending.contains(permission)) {
            return false;
        }
        if (!pending.contains(permission)) {
            pending.add(permission);
        }
        permissionManager.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        if (reportRequest && callbacks != null) {
            callbacks.onPermissionRequested(permission);
        }
        return false;
    }

    /**
     * Reports the answers of this handler's request; gives true when the result is not this
     * handler's, so the screen passes it on.
     */
    public boolean handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return true;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String permission = permissions[i];
            pending.remove(permission);
            if (callbacks == null) {
                continue;
            }
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callbacks.onPermissionGranted(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callbacks.onPermissionDenied(permission);
            } else {
                callbacks.onPermissionBlocked(permission);
            }
        }
        return false;
    }

    @Override
    public void onPermissionGranted(String permission) {
        pending.remove(permission);
    }

    @Override
    public void onPermissionDenied(String permission) {
        pending.remove(permission);
    }

    @Override
    public void onPermissionBlocked(String permission) {
        pending.remove(permission);
    }

    @Override
    public void onPermissionRequested(String permission) {
        if (!pending.contains(permission)) {
            pending.add(permission);
        }
    }
}
