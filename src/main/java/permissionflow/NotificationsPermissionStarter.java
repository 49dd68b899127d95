package permissionflow;

/** Type app.dashboard.NotificationPermissionRequester works with; only what that file reads is known. */
public class NotificationsPermissionStarter {
}
