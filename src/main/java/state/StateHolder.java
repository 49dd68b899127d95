package state;

import app.hints.ThemeApplier;
import app.permission.PermissionHandler;
import app.permission.ServiceBoundActivity;

/**
 * The per-request state of a permission handler: the handler it belongs to, and the activity and
 * theme applier of the latest caller, which PermissionRequesterFactory sets on each request.
 */
public final class StateHolder {
    public final PermissionHandler handler;
    public ServiceBoundActivity activity;
    public ThemeApplier themeApplier;

    public StateHolder(PermissionHandler handler) {
        this.handler = handler;
    }
}
