package permissions;

/** Sorts runtime permission names into the groups the map screen handles. */
public class PermissionTypes {
    public boolean isContactsPermission(String name) {
        return "android.permission.READ_CONTACTS".equals(name) || "android.permission.WRITE_CONTACTS".equals(name);
    }

    public boolean isLocationPermission(String name) {
        return "android.permission.ACCESS_FINE_LOCATION".equals(name) || "android.permission.ACCESS_COARSE_LOCATION".equals(name)
                || "android.permission.ACCESS_BACKGROUND_LOCATION".equals(name);
    }
}
