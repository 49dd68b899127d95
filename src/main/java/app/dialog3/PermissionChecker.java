/*
 * Tests whether a permission string belongs to a PermissionGroup by scanning that group's
 * permission array; the GPS check runs that scan against the fixed GPS group, and the location
 * check delegates to the GPS check.
 */
package app.dialog3;

import app.preferences.PermissionGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    public static boolean containsPermission(PermissionGroup permissionGroup, String str) {
        String[] permissions = permissionGroup.getPermissions();
        for (String str2 : permissions) {
            // Intrinsics.areEqual is null-tolerant equality, so a null entry matches only a null
            // str.
            if (Intrinsics.areEqual(str2, str)) {
                return true;
            }
        }
        // Also reached when the group's array is empty.
        return false;
    }

    public final boolean isGpsPermission(String permission) {
        // Throws before any scan when permission is null.
        Intrinsics.checkNotNullParameter(permission, "permission");
        return containsPermission(PermissionGroup.GPS, permission);
    }

    /** The same check as isGpsPermission; callers use both names. */
    public final boolean isLocationPermission(String permission) {
        return isGpsPermission(permission);
    }
}
