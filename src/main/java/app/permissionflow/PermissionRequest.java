package app.permissionflow;

import app.dialog3.DialogType;
import app.permission.PermissionHandler;
import app.permission.ServiceBoundActivity;

/**
 * One running permission request of a {@link PermissionHandler}: the activity that asked, how many
 * times the permission has been asked so far, and which dialog of the flow is showing for it
 * ({@link DialogType#NONE} when none is).
 */
public final class PermissionRequest {
    /** The flow this request belongs to. */
    public final PermissionHandler handler;
    /** The activity that asked for the permission; null once it is gone. */
    public ServiceBoundActivity activity;
    /** Number of times the permission has been requested in this flow. */
    public int attempt;
    /** The dialog showing for this request. */
    public DialogType state = DialogType.NONE;

    public PermissionRequest(PermissionHandler handler, ServiceBoundActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }
}
