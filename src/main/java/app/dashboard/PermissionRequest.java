package app.dashboard;

import kotlin.jvm.functions.Function1;

/**
 * A notification setting change held back until the notification permission request is answered:
 * the setting flag, the value it is to be set to, and the update to apply with the value.
 */
public final class PermissionRequest {
    public final boolean flag;
    public final boolean checked;
    public final Function1 apply;

    public PermissionRequest(boolean flag, boolean checked, Function1 apply) {
        this.flag = flag;
        this.checked = checked;
        this.apply = apply;
    }
}
