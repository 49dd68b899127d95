package permission;

/**
 * Answers whether the server has granted a network permission. NetworkPermissionHandler is the
 * implementation; presenters hold it under this type (the DI module asks for it as PermissionGate).
 */
public interface PermissionStateSource {
    /** True when the grant for the key is stored as given. */
    boolean isGranted(NetworkPermission key);
}
