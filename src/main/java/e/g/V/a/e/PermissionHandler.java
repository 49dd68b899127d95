package e.g.V.a.e;

/** Handles the outcome of a legacy settings screen's runtime permission requests. */
public interface PermissionHandler {
    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);

    void onPermissionBlocked(String permission);

    void onPermissionRequested(String permission);
}
