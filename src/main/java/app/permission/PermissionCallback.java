/*
 * Callback for permissions being granted, one being denied, or one being requested by type.
 */
package app.permission;

public interface PermissionCallback {
    void onPermissionsGranted(boolean all);

    void onPermissionDenied(String permission);

    void onPermissionRequested(int permissionType);
}
