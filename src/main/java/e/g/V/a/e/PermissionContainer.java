package e.g.V.a.e;

import e.g.L.PermissionManager;
import e.g.L.PermissionStore;

/**
 * The permission part of a legacy settings screen's permission handler: the manager that asks
 * for permissions and remembers what it asked for.
 */
public class PermissionContainer {
    public PermissionManager permissionManager = new PermissionStore();
}
