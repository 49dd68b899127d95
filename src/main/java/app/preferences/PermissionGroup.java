package app.preferences;

/**
 * The runtime permissions the app asks for, grouped the way they are requested and explained
 * together: the first permission of a group is the one checked and named in its dialogs.
 */
public enum PermissionGroup {
    GPS("android.permission-group.LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
    CONTACTS_ACCOUNT("android.permission-group.CONTACTS", "android.permission.GET_ACCOUNTS"),
    CONTACTS("android.permission-group.CONTACTS", "android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS"),
    STORAGE("android.permission-group.STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
    RECORD_AUDIO("android.permission-group.MICROPHONE", "android.permission.RECORD_AUDIO"),
    // The other permissions the app asks for, so a denied one still finds its group.
    PHONE("android.permission-group.PHONE", "android.permission.READ_PHONE_STATE"),
    BLUETOOTH("android.permission-group.NEARBY_DEVICES", "android.permission.BLUETOOTH_CONNECT"),
    NOTIFICATIONS("android.permission-group.NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS");

    /** The platform permission group the permissions belong to. */
    public final String groupName;
    public final String[] permissions;

    PermissionGroup(String groupName, String... permissions) {
        this.groupName = groupName;
        this.permissions = permissions;
    }

    public final String[] getPermissions() {
        return this.permissions;
    }

    /**
     * Every name a request for this group may use: the platform group name and the permissions.
     */
    public final String[] allPermissions() {
        String[] all = new String[this.permissions.length + 1];
        all[0] = this.groupName;
        System.arraycopy(this.permissions, 0, all, 1, this.permissions.length);
        return all;
    }

    /**
     * The first group, in declaration order, that lists the permission (or has it as its group
     * name); null for a permission of no group.
     */
    public static PermissionGroup fromPermission(String permission) {
        for (PermissionGroup group : values()) {
            for (String name : group.allPermissions()) {
                if (name.equals(permission)) {
                    return group;
                }
            }
        }
        return null;
    }
}
