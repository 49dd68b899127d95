package app.permission;

/**
 * Results of a permission request flow.
 */
public interface PermissionCallback {
    void onGranted(boolean z);

    void onMessage(String str);

    void onResultCode(int i);
}
