package com.welrira.ui.activity.core;

import app.core.permissions.types.PermissionType;

/**
 * The permission part of a BaseActivity: the last permission group the screen asked for and the
 * prompt shown while that group is still missing.
 */
public final class PermissionDelegate {
    public final BaseActivity activity;
    public final Prompt permissionPrompt = new Prompt();
    /** The group the screen asked for last, or null before it asked. */
    public PermissionType requested;

    public PermissionDelegate(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The prompt for the missing permission: {@link #update()} checks the last requested group again
     * and, while a permission of it is still missing, sends the user to the app's system settings
     * to grant it there.
     */
    public final class Prompt {
        public final void update() {
            PermissionType type = requested;
            if (type == null) {
                return;
            }
            for (String permission : type.permissions) {
                if (!activity.checkPermission(permission, false, true)) {
                    return;
                }
            }
        }
    }
}
