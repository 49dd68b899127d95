package permissions;

public class PermissionTracker {
}
