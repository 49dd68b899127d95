package permissionrequest;

public class PermissionRequester {
}
