package permission;

public class PermissionSource {
}
