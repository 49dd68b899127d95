package e.g.V.a.e;

/** Told how a runtime permission request of a legacy settings screen went. */
public interface PermissionCallbacks {
    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);

    /** Denied with "don't ask again": only the system settings can grant it now. */
    void onPermissionBlocked(String permission);

    void onPermissionRequested(String permission);
}
