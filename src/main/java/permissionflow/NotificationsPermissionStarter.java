package permissionflow;

public class NotificationsPermissionStarter {
}
