package permissionrequest;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
/* It is the permission monitor the services controller listens to. */
public class PermissionRequester extends permission.PermissionMonitorImpl {
}
